/*
 * Covers the torrents screen for a film. It checks the listing from the local torrent server, the
 * empty and unreachable cases, the size filter, and what tapping a row or its menu starts.
 * openTorrents launches the app, opens the first film of the home grid and then its torrent
 * button, and waits until the spinner is gone and rows are bound. searchFor instead pushes a
 * Torrents screen for any title through the router held in Koin. Rows are read from the laid-out
 * RecyclerView children, and each click that fires an intent is paired with one startedIntent
 * call.
 */
package com.galrevel.movieworld

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrevel.movieworld.presentation.details.ui.MWDetailsFragment
import com.galrevel.movieworld.presentation.torrent.ui.MWTorrentsFragment
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MWTorrentsTest {

    private val app = MWTestApp()

    @After
    fun tearDown() = app.close()

    private fun <T : View> view(id: Int): T = app.activity.findViewById(id)

    private fun rows(): RecyclerView = view(R.id.torrentsRecycle)

    /**
     * Reads a text inside a bound row. The index must be below childCount, or getChildAt returns
     * null and the call throws.
     */
    private fun row(index: Int, id: Int) = rows().getChildAt(index).findViewById<TextView>(id).text.toString()

    /** Opens the first film of the home grid ("Ночной маяк") and its torrents. */
    private fun openTorrents() {
        app.launch()
        app.waitFor { (view<RecyclerView>(R.id.homeRecycler).adapter?.itemCount ?: 0) > 0 }
        app.click(view<RecyclerView>(R.id.homeRecycler).getChildAt(0))
        // Details shows the torrent button only once the film has loaded, so the click waits until
        // it is visible.
        app.waitFor { view<View>(R.id.detailsTorrent).visibility == View.VISIBLE }
        app.click(view(R.id.detailsTorrent))
        assertTrue(app.screen() is MWTorrentsFragment)
        assertTrue(app.waitFor { view<View>(R.id.torrentsProgress).visibility == View.GONE && rows().childCount > 0 })
    }

    private fun startedIntent(): Intent = shadowOf(app.activity).nextStartedActivity

    @Test
    fun theFilmsTorrentsAreListedAndBackReturnsToDetails() {
        openTorrents()
        assertEquals(2, rows().adapter!!.itemCount)
        assertTrue(row(0, R.id.torrentTitle).startsWith("Ночной маяк (2012)"))
        // The info text is a size with a GB or MB unit, then " / ", then two two-digit groups
        // joined by dots and ending in .25.
        assertTrue(Regex("[\\d.]+ [GM]B / \\d\\d\\.\\d\\d\\.25").matches(row(0, R.id.torrentInfo)))
        assertTrue(row(0, R.id.torrentSeed).toInt() >= 0 && row(0, R.id.torrentLeech).toInt() >= 0)
        assertEquals(View.GONE, view<View>(R.id.torrentsEmptyView).visibility)
        app.click(view(R.id.torrentsBack))
        assertTrue(app.screen() is MWDetailsFragment)
    }

    /** Opens the torrents of [title] the way Details does. */
    private fun searchFor(title: String) {
        GlobalContext.get().get<LocalCiceroneHolder>().router.navigateTo(Screens.Torrents(title))
        app.idle(100)
        assertTrue(app.waitFor { view<View>(R.id.torrentsProgress).visibility == View.GONE })
    }

    @Test
    fun nothingFoundShowsTheEmptyViewAndAnUnreachableSiteTheAlert() {
        openTorrents()
        // A title with no matches must leave zero rows and show the empty view.
        searchFor("Нет такого фильма")
        assertEquals(0, rows().adapter!!.itemCount)
        assertEquals(View.VISIBLE, view<View>(R.id.torrentsEmptyView).visibility)
        // The first back leaves the empty search and the torrent server is stopped. After the
        // second back, the torrent button in Details opens a search that cannot connect and must
        // raise an alert.
        app.back()
        app.torrents.stop()
        app.back()
        app.click(view(R.id.detailsTorrent))
        assertTrue(app.waitFor { app.dialog() != null })
        // The alert must carry some text besides its button labels.
        assertTrue(app.texts(app.dialog()!!.window!!.decorView).any { it.isNotBlank() && it != "Закрыть" && it != "Ок" })
    }

    @Test
    fun theSizeFilterKeepsTheRowsInRangeAndClearSearchesAgain() {
        openTorrents()
        // The sizes are captured before filtering to pin down which two rows the filter has to
        // separate.
        val sizes = (0 until 2).map { row(it, R.id.torrentInfo).substringBefore(" /") }
        app.click(view(R.id.torrentsFilter))
        // This idle gives the filter sheet time to open before its views are read.
        app.idle(600)
        app.dialog()!!.findViewById<SeekBar>(R.id.torrentsFilterMaxSizeBar).progress = 1
        app.click(app.dialog()!!.findViewById(R.id.torrentsFilterSave))
        // The bounds are in gigabytes: of 8.32 GB and 949.9 MB only the second is up to 1 GB.
        assertEquals(listOf("8.32 GB", "949.9 MB"), sizes)
        // The filtered list arrives later, so its row count is polled.
        assertTrue(app.waitFor { rows().adapter!!.itemCount == 1 })
        assertEquals("949.9 MB", row(0, R.id.torrentInfo).substringBefore(" /"))

        app.click(view(R.id.torrentsFilter))
        app.idle(600)
        // Clear drops the bounds and searches again, which brings back both rows.
        app.click(app.dialog()!!.findViewById(R.id.torrentsFilterClear))
        assertTrue(app.waitFor { rows().adapter!!.itemCount == 2 })
    }

    @Test
    fun aRowOpensItsMagnetInAChooserOrInAceStreamWhenItIsOnAndInstalled() {
        openTorrents()
        // With the torrent preference off, tapping a row sends its magnet link through a chooser.
        app.click(rows().getChildAt(0))
        val chooser = startedIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Открыть торрент...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!.startsWith("magnet:"))
        // The link of this result is an http download rather than a magnet, and it is still handed
        // over inside a chooser.
        searchFor("Зимний перевал 1080p")
        app.click(rows().getChildAt(0))
        assertEquals("http://d.torrents.example/download/7", startedIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        app.back()

        // Turning the preference on is not enough by itself: without the package installed, the
        // row still opens a chooser.
        app.prefs.edit().putBoolean("mw_app_torrent", true).commit()
        app.click(rows().getChildAt(0))
        assertEquals(Intent.ACTION_CHOOSER, startedIntent().action)

        // Once the package is installed, the row targets it directly with a URI in that app's own
        // scheme that wraps the http link.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "org.acestream.media" })
        app.click(rows().getChildAt(0))
        val ace = startedIntent()
        assertEquals("org.acestream.media", ace.`package`)
        assertTrue(ace.dataString!!.startsWith("acestream:?url=http"))
    }

    @Test
    fun theMoreMenuCopiesAndSharesTheTorrentLink() {
        openTorrents()
        // Opens the row's more menu, checks its three options in order, then picks one by index
        // and confirms.
        fun choose(index: Int) {
            app.click(rows().getChildAt(0).findViewById(R.id.torrentMore))
            val group = app.dialog()!!.findViewById<RadioGroup>(R.id.mwRadioGroup)
            assertEquals(listOf("Открыть", "Копировать ссылку", "Поделиться"), (0 until group.childCount).map { (group.getChildAt(it) as RadioButton).text })
            app.click(group.getChildAt(index))
            app.click(app.dialog()!!.findViewById(R.id.mwRadioConfirm))
        }
        // Copy puts the http download link on the clipboard and shows a toast.
        choose(1)
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("http://d.torrents.example/download/"))
        assertEquals("Скопировано в буфер обмена", ShadowToast.getTextOfLatestToast())

        // Share sends the same link as plain text, compared against the clipboard content from the
        // previous step.
        choose(2)
        val share = startedIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(clipboard.primaryClip!!.getItemAt(0).text, share.getStringExtra(Intent.EXTRA_TEXT))

        // Open behaves like tapping the row and starts a chooser.
        choose(0)
        assertEquals(Intent.ACTION_CHOOSER, startedIntent().action)
    }
}
