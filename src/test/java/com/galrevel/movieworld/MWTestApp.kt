package com.galrevel.movieworld

import android.app.Dialog
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.galrevel.movieworld.base.activity.MainActivity
import com.galrevel.movieworld.components.pref.MWPrefManager
import com.galrevel.movieworld.presentation.main.ui.MWMainFragment
import org.json.JSONObject
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.site.MWSiteStandIn
import stubs.torrents.MWTorrentStandIn
import stubs.updates.MWUpdateStandIn
import java.io.File
import java.time.Duration

/**
 * Starts the app as its users do, on the stand-ins, and waits for the main thread. The update
 * server answers with [updateFile], by default a version that is not newer than the app's.
 */
class MWTestApp(updateFile: File = update(12)) {

    val site = MWSiteStandIn(File("../stubs/site/catalog.json")).apply { start() }
    val updates = MWUpdateStandIn(updateFile).apply { start() }
    val torrents = MWTorrentStandIn(File("../stubs/torrents/torrents.json")).apply { start() }
    val prefs = MWPrefManager.getPrefManager(RuntimeEnvironment.getApplication())
    lateinit var controller: ActivityController<MainActivity>
    lateinit var activity: MainActivity

    fun launch(updatesAddress: String = updates.address): MainActivity {
        MWPrefManager.saveStringPref(prefs, MWPrefManager.APP_PREF_PROVIDER, site.address)
        MWPrefManager.saveStringPref(prefs, MWPrefManager.APP_PREF_UPDATES, updatesAddress)
        // The torrent site's address stays in the code: the proxy settings lead it to its stand-in,
        // and Jsoup's user agent is the one Android sets.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", torrents.port.toString())
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle(2500)
        return activity
    }

    /** Runs the main thread for [millis] of its clock, letting background work post back to it. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        val steps = maxOf(2L, millis / 25)
        repeat(steps.toInt()) {
            looper.idleFor(Duration.ofMillis(millis / steps))
            Thread.sleep(25)
            looper.idle()
        }
    }

    /** Idles until [done] holds, for ten seconds at most. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) {
            if (done()) return true
            idle(50)
        }
        return done()
    }

    val main: MWMainFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MWMainFragment

    fun visibleTab(): Fragment? = main.childFragmentManager.fragments.find { it.isVisible }

    /** The screen on top of the visible tab's stack. */
    fun screen(): Fragment? = visibleTab()?.childFragmentManager?.fragments?.lastOrNull { it.isVisible }

    /** The film that the Details screen on top shows. */
    fun fragmentFilmData(): com.galrevel.mwmodels.MWFilm =
        (screen() as com.galrevel.movieworld.presentation.details.ui.MWDetailsFragment).viewModel.filmData.value

    fun tab(index: Int) {
        (main.binding.mainBottomNavBar as ViewGroup).getChildAt(index).performClick()
        idle()
    }

    fun click(view: View?) {
        view!!.performClick()
        idle(100)
    }

    fun back() {
        activity.onBackPressed()
        idle(100)
    }

    /** The dialog on top, if it is showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The events that Mixpanel has queued in its own database, with no network to send them. */
    fun queuedEvents(): List<String> {
        val file = activity.getDatabasePath("mixpanel")
        if (!file.exists()) return emptyList()
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("select data from events", null).use { cursor ->
                generateSequence { if (cursor.moveToNext()) JSONObject(cursor.getString(0)).getString("event") else null }.toList()
            }
        }
    }

    companion object {
        fun update(versionCode: Int): File = File.createTempFile("update", ".json").apply {
            writeText("""{"latestVersion":"1.5.0","latestVersionCode":$versionCode,"url":"https://app-site.example/download/","releaseNotes":["Новый фильтр"]}""")
        }
    }

    fun close() {
        site.stop()
        updates.stop()
        torrents.stop()
        stopKoin()
    }
}
