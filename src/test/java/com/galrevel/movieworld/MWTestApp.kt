package com.galrevel.movieworld

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.galrevel.movieworld.base.activity.MainActivity
import com.galrevel.movieworld.components.pref.MWPrefManager
import com.galrevel.movieworld.presentation.main.ui.MWMainFragment
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.site.MWSiteStandIn
import stubs.updates.MWUpdateStandIn
import java.io.File
import java.time.Duration

/** Starts the app as its users do, on the stand-ins, and waits for the main thread. */
class MWTestApp(updateFile: File = File("../stubs/updates/update.json")) {

    val site = MWSiteStandIn(File("../stubs/site/catalog.json")).apply { start() }
    val updates = MWUpdateStandIn(updateFile).apply { start() }
    val prefs = MWPrefManager.getPrefManager(RuntimeEnvironment.getApplication())
    lateinit var controller: ActivityController<MainActivity>
    lateinit var activity: MainActivity

    fun launch(): MainActivity {
        MWPrefManager.saveStringPref(prefs, MWPrefManager.APP_PREF_PROVIDER, site.address)
        MWPrefManager.saveStringPref(prefs, MWPrefManager.APP_PREF_UPDATES, updates.address)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle(2500)
        return activity
    }

    /** Runs the main thread for [millis] of its clock, letting background work post back to it. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(20) {
            looper.idleFor(Duration.ofMillis(millis / 20))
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

    fun close() {
        site.stop()
        updates.stop()
        stopKoin()
    }
}
