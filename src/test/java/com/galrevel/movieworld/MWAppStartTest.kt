package com.galrevel.movieworld

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galrevel.movieworld.base.activity.MainActivity
import com.galrevel.movieworld.presentation.home.container.ui.MWHomeContainerFragment
import com.galrevel.movieworld.presentation.main.ui.MWMainFragment
import com.galrevel.movieworld.presentation.search.container.ui.MWSearchContainerFragment
import com.galrevel.movieworld.presentation.settings.container.ui.MWSettingsContainerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MWAppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun visibleTab(main: MWMainFragment): Fragment? =
        main.childFragmentManager.fragments.find { it.isVisible }

    @Test
    fun startPassesTheSplashToTheMainScreenAndItsTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))

        val main = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(main is MWMainFragment)
        main as MWMainFragment
        assertTrue(visibleTab(main) is MWHomeContainerFragment)

        val bar = main.binding.mainBottomNavBar as ViewGroup
        assertEquals(3, bar.childCount)
        bar.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(visibleTab(main) is MWSearchContainerFragment)
        bar.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(visibleTab(main) is MWSettingsContainerFragment)
        assertEquals(View.VISIBLE, main.binding.mainBannerAdContainer.visibility)
    }
}
