package com.galrevel.movieworld

import android.os.Looper
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.galrevel.movieworld.base.activity.MainActivity
import com.galrevel.movieworld.components.pref.MWPrefManager
import com.galrevel.movieworld.presentation.main.ui.MWMainFragment
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.site.MWSiteStandIn
import java.io.File
import java.time.Duration

/** Starts the app as its users do, on the site stand-in, and waits for the main thread. */
class MWTestApp {

    val site = MWSiteStandIn(File("../stubs/site/catalog.json")).apply { start() }
    lateinit var activity: MainActivity

    fun launch(): MainActivity {
        MWPrefManager.saveStringPref(
            MWPrefManager.getPrefManager(RuntimeEnvironment.getApplication()),
            MWPrefManager.APP_PREF_PROVIDER, site.address
        )
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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

    fun close() {
        site.stop()
        stopKoin()
    }
}
