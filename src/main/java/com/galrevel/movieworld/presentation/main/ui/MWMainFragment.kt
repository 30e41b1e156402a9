/*
 * Hosts the main screen, with a bottom bar that switches among three tab containers kept as child
 * fragments, plus a banner ad. Switching a tab hides the visible container and shows or adds the
 * chosen one. Hidden containers are capped at STARTED, so only the shown tab is resumed. The
 * chosen screen key is written to ciceroneHolder.containerTag. Back presses go to the visible
 * container, or to the root router when no container is visible.
 */
package com.galrevel.movieworld.presentation.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.galrevel.movieworld.R
import com.galrevel.movieworld.databinding.MwMainFragmentBinding
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.movieworld.presentation.base.MWBaseContainerFragment
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.home.container.ui.MWHomeContainerFragment
import com.galrevel.movieworld.presentation.main.vm.MWMainVm
import com.galrevel.mwnavbar.MWAnimatedBottomBar
import kotlin.reflect.KClass
import org.koin.android.ext.android.inject

class MWMainFragment : MWBaseFragment<MwMainFragmentBinding, MWMainVm>() {

  private lateinit var bindingView: MwMainFragmentBinding
  override val kClassToken: KClass<MWMainVm> = MWMainVm::class
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwMainFragmentBinding =
    MwMainFragmentBinding::inflate

  val router by inject<Router>()
  val ciceroneHolder by inject<LocalCiceroneHolder>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // bindingView is lateinit, so it must be set here before initNavBar and loadUnityAds read it,
    // or they throw.
    bindingView = binding
    selectTab(Screens.HomeContainer())
    initNavBar()
    loadUnityAds(HOME_AD_UNIT_ID, bindingView.mainBannerAdContainer)
  }

  private fun initNavBar() {
    bindingView.mainBottomNavBar.setOnTabSelectListener(object :
      MWAnimatedBottomBar.OnTabSelectListener {
      override fun onTabSelected(
        lastIndex: Int,
        lastTab: MWAnimatedBottomBar.Tab?,
        newIndex: Int,
        newTab: MWAnimatedBottomBar.Tab
      ) {
        // Index 0 is home, 1 is search and 2 is settings; any other index is ignored.
        when (newIndex) {
          0 -> {
            selectTab(Screens.HomeContainer())
          }

          1 -> {
            selectTab(Screens.SearchContainer())
          }

          2 -> {
            selectTab(Screens.SettingsContainer())
          }
        }
      }
    })
  }

  // Hides the visible tab container and shows (adding if needed) the one for the given screen.
  private fun selectTab(tab: FragmentScreen) {
    // This is set before the early return, so the tag follows the request even when the tab is
    // already visible.
    ciceroneHolder.containerTag = tab.screenKey
    val fragmentManager = childFragmentManager
    val currentFragment = fragmentManager.fragments.find { it.isVisible }
    val newFragment = fragmentManager.findFragmentByTag(tab.screenKey)
    // Reselecting the tab that is already visible does nothing.
    if (currentFragment != null && newFragment != null && currentFragment == newFragment) return
    val transaction = fragmentManager.beginTransaction()

    if (newFragment == null) {
      // On the first visit the fragment is added under its screen key, so later tag lookups find
      // it; it gets no setMaxLifecycle call here.
      transaction.add(R.id.mainAppFragmentContainer, tab.createFragment(fragmentManager.fragmentFactory), tab.screenKey)
    }

    if (currentFragment != null) {
      transaction.hide(currentFragment)
      // The hidden tab keeps its state but is held at STARTED, so it pauses while it is out of
      // view.
      transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
    }

    if (newFragment != null) {
      transaction.show(newFragment)
      transaction.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED)
    }
    // commitNow applies the change at once, so the next visibility and tag lookups see it.
    transaction.commitNow()
  }

  override fun onBackPressed() {
    val currentFragment =
      childFragmentManager.fragments.find { it.isVisible }
    if (currentFragment != null) {
      // A non-home container with an empty back stack swallows the press. For example, on Search
      // with nothing pushed, back does nothing, while Home always receives onBackPressed.
      if ((currentFragment is MWHomeContainerFragment).not() && (currentFragment as MWBaseContainerFragment<*, *>).backStackEntryCount == 0) {
        return
      }
      (currentFragment as MWBaseFragment<*, *>).onBackPressed()
    } else {
      router.exit()
    }
  }

  companion object {
    private const val HOME_AD_UNIT_ID = "HomeBanner"
  }
}
