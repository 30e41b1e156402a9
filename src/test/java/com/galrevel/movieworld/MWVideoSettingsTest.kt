/*
 * Checks the video settings screen opened from the Settings tab. It covers picking a player and a
 * download manager in a radio dialog, entering the provider address, and the switches. Each change
 * is verified in the shared preferences exposed by MWTestApp and, where the row has one, in its
 * label. choose first asserts that the row label and the dialog's checked button both equal the
 * current value, so it also checks that the dialog opens on the saved choice.
 */
package com.galrevel.movieworld

import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MWVideoSettingsTest {

    private val app = MWTestApp()

    @After
    fun tearDown() = app.close()

    private fun open() {
        app.launch()
        app.tab(2)
        app.click(app.activity.findViewById(R.id.settingsVideo))
    }

    private fun label(id: Int) = app.activity.findViewById<TextView>(id).text.toString()

    private fun choose(row: Int, label: Int, pref: String, current: String, choice: Int) {
        assertEquals(current, label(label))
        app.click(app.activity.findViewById(row))
        val group = app.dialog()!!.findViewById<RadioGroup>(R.id.mwRadioGroup)
        assertEquals(current, group.findViewById<RadioButton>(group.checkedRadioButtonId).text)
        val chosen = group.getChildAt(choice) as RadioButton
        app.click(chosen)
        app.click(app.dialog()!!.findViewById(R.id.mwRadioConfirm))
        // The saved pref and the row label must both equal the exact text of the chosen button.
        assertEquals(chosen.text, app.prefs.getString(pref, null))
        assertEquals(chosen.text, label(label))
        // Confirming must close the dialog.
        assertNull(app.dialog())
    }

    @Test
    fun playerAndManagerAreChosenInTheBottomSheet() {
        open()
        choose(R.id.videoSettPlayer, R.id.videoSettPlayerText, "mw_app_player", "MX Player", 1)
        choose(R.id.videoSettManager, R.id.videoSettManagerText, "mw_app_manager", "ADM", 1)
    }

    @Test
    fun providerAddressIsSavedOnlyWhenItStartsWithHttp() {
        open()
        // Types an address into the dialog and saves. The dialog closes whether or not the address
        // is accepted.
        fun enter(address: String) {
            app.click(app.activity.findViewById(R.id.videoSettCloud))
            app.dialog()!!.findViewById<EditText>(R.id.biInput).setText(address)
            app.click(app.dialog()!!.findViewById(R.id.biSave))
            assertNull(app.dialog())
        }
        enter("https://site.example")
        enter("ftp://site.example")
        // After the https and ftp entries, the pref still holds the address set at launch. Only
        // the plain http address below is stored.
        assertEquals(app.site.address, app.prefs.getString("mw_app_provider", null))
        enter("http://127.0.0.1:8080")
        assertEquals("http://127.0.0.1:8080", app.prefs.getString("mw_app_provider", null))
        assertEquals("http://127.0.0.1:8080", label(R.id.videoSettCloudText))
    }

    @Test
    fun switchesSaveTheirPrefs() {
        open()
        // Each click flips one switch. Subtitles and torrents end up true, while the
        // saved-position switch ends up false.
        app.click(app.activity.findViewById(R.id.videoSettPlayerSubtitles))
        app.click(app.activity.findViewById(R.id.videoSettPlayerPosition))
        app.click(app.activity.findViewById(R.id.videoSettTorrents))
        assertTrue(app.prefs.getBoolean("mw_app_subtitles", false))
        assertFalse(app.prefs.getBoolean("mw_app_player_position", true))
        assertTrue(app.prefs.getBoolean("mw_app_torrent", false))
    }
}
