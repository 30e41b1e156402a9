/*
 * Drives a full start through MWTestApp. The launch must land on the main screen with the home tab
 * and a banner tagged HomeBanner. The three children of the bottom bar must switch tabs on click,
 * and a recreate must come back on the home tab.
 */
package com.galrevel.movieworld

import android.view.ViewGroup
import com.galrevel.movieworld.presentation.home.container.ui.MWHomeContainerFragment
import com.galrevel.movieworld.presentation.search.container.ui.MWSearchContainerFragment
import com.galrevel.movieworld.presentation.settings.container.ui.MWSettingsContainerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MWAppStartTest {

    private val app = MWTestApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun startPassesTheSplashToTheMainScreenAndItsTabs() {
        app.launch()
        assertTrue(app.visibleTab() is MWHomeContainerFragment)
        assertEquals("HomeBanner", app.main.binding.mainBannerAdContainer.getChildAt(0).tag)

        val bar = app.main.binding.mainBottomNavBar as ViewGroup
        assertEquals(3, bar.childCount)
        // Each click is followed by idle, so the tab change has run before visibleTab is read.
        bar.getChildAt(1).performClick()
        app.idle()
        assertTrue(app.visibleTab() is MWSearchContainerFragment)
        bar.getChildAt(2).performClick()
        app.idle()
        assertTrue(app.visibleTab() is MWSettingsContainerFragment)

        // A rotation recreates the activity on the main screen that it had, not on the splash.
        app.activity = app.controller.recreate().get()
        // The short idle gives the recreated activity time to restore its screen before the check.
        app.idle(100)
        assertTrue(app.visibleTab() is MWHomeContainerFragment)
    }
}
