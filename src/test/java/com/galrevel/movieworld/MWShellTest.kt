/*
 * Exercises the navigation shell. It covers the bottom tabs of the main fragment, each with its
 * own back stack, the Settings rows that open screens, and the buttons of the About screen. The
 * tests read the current screen with screen(), the last visible fragment of the visible tab, and
 * the tab itself with visibleTab(). Started activities are taken from the Robolectric activity
 * shadow in the order they were fired, so each nextStartedActivity call returns the next intent.
 */
package com.galrevel.movieworld

import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.galrevel.movieworld.presentation.about.ui.MWAboutFragment
import com.galrevel.movieworld.presentation.favorites.ui.MWFavoritesFragment
import com.galrevel.movieworld.presentation.history.ui.MWHistoryFragment
import com.galrevel.movieworld.presentation.home.container.ui.MWHomeContainerFragment
import com.galrevel.movieworld.presentation.settings.container.ui.MWSettingsContainerFragment
import com.galrevel.movieworld.presentation.settings.ui.MWSettingsFragment
import com.galrevel.movieworld.presentation.settings.video.ui.MWSettingsVideoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MWShellTest {

    private val app = MWTestApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun eachTabKeepsItsStackAndBackPopsSwallowsOrExits() {
        app.launch()
        app.tab(2)
        app.click(app.activity.findViewById(R.id.settingsHistory))
        assertTrue(app.screen() is MWHistoryFragment)

        app.tab(0)
        // The hidden Settings container stays attached and is lowered only to STARTED, not
        // destroyed, which is how its History screen is still there when the tab returns.
        val settings = app.main.childFragmentManager.fragments.first { it is MWSettingsContainerFragment }
        assertEquals(Lifecycle.State.STARTED, settings.lifecycle.currentState)
        app.tab(2)
        assertTrue(app.screen() is MWHistoryFragment)

        // The first back pops History. A second back on the Settings root is consumed without
        // finishing the activity.
        app.back()
        assertTrue(app.screen() is MWSettingsFragment)
        app.back()
        assertTrue(app.screen() is MWSettingsFragment)
        assertFalse(app.activity.isFinishing)

        // Only back on the root of the Home tab finishes the activity.
        app.tab(0)
        assertTrue(app.visibleTab() is MWHomeContainerFragment)
        app.back()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun settingsRowsOpenTheirScreensAndBackReturns() {
        app.launch()
        app.tab(2)
        // Each row must open exactly its own screen class, and back must return to the Settings
        // root before the next row is tried.
        mapOf(
            R.id.settingsHistory to MWHistoryFragment::class,
            R.id.settingsFavorites to MWFavoritesFragment::class,
            R.id.settingsVideo to MWSettingsVideoFragment::class,
            R.id.settingsAbout to MWAboutFragment::class
        ).forEach { (row, screen) ->
            app.click(app.activity.findViewById(row))
            assertEquals(screen, app.screen()!!::class)
            app.back()
            assertTrue(app.screen() is MWSettingsFragment)
        }
    }

    @Test
    fun aboutShowsTheVersionAndStartsItsIntents() {
        app.launch()
        app.tab(2)
        app.click(app.activity.findViewById(R.id.settingsAbout))
        // One shadow is kept so the intents fired by the following clicks are drained in order.
        val shadow = shadowOf(app.activity)
        assertEquals("Версия 1.4.2", app.activity.findViewById<android.widget.TextView>(R.id.aboutVersion).text)

        app.click(app.activity.findViewById(R.id.aboutFacebook))
        // The social button fires a view intent whose data is an https web link.
        assertTrue(shadow.nextStartedActivity.dataString!!.startsWith("https://www.facebook.com/"))
        app.click(app.activity.findViewById(R.id.aboutEmail))
        // The email button wraps its sendto intent inside another intent under EXTRA_INTENT, so
        // the inner intent is unpacked before its action and scheme are checked.
        val email = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto", email.data!!.scheme)
        app.click(app.activity.findViewById(R.id.aboutWebPage))
        assertEquals("https://app-site.example/", shadow.nextStartedActivity.dataString)

        app.click(app.activity.findViewById(R.id.aboutDonate))
        // Confirming the donate dialog fires a view intent and closes the dialog, as the null
        // check below shows.
        app.click(app.dialog()!!.findViewById(R.id.alertPositiveButton))
        assertEquals(Intent.ACTION_VIEW, shadow.nextStartedActivity.action)
        assertTrue(app.dialog() == null)

        app.click(app.activity.findViewById(R.id.aboutTerms))
        // The terms dialog is identified by a visible text rather than by a view id.
        assertTrue(app.texts(app.dialog()!!.window!!.decorView).contains("Условия использования"))
        app.click(app.dialog()!!.findViewById(R.id.alertPositiveButton))

        app.click(app.activity.findViewById(R.id.aboutBack))
        assertTrue(app.screen() is MWSettingsFragment)
    }
}
