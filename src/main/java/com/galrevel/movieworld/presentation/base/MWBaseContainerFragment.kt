/*
 * Base for fragments that host their own nested navigation stack. Each container gets a Cicerone
 * instance by containerTag from the injected holder and binds a navigator over its child fragment
 * manager. The navigator is attached only between onResume and onPause. Back presses go to the
 * child fragment shown in the container first.
 */
package com.galrevel.movieworld.presentation.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.ViewModel

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder

import org.koin.android.ext.android.inject

abstract class MWBaseContainerFragment<T: ViewBinding, VM: ViewModel> : MWBaseFragment<T, VM>() {
    abstract val containerId: Int
    abstract val containerTag: String

    val ciceroneHolder by inject<LocalCiceroneHolder>()
    private val navigatorHolder: NavigatorHolder get() = ciceroneHolder.getCicerone(containerTag).getNavigatorHolder()
    /**
     * Lazy, so requireActivity() is first called on the first onResume, when the fragment is
     * attached.
     */
    private val navigator: Navigator by lazy {
        object : AppNavigator(requireActivity(), containerId, childFragmentManager) {
            override fun setupFragmentTransaction(
                screen: FragmentScreen,
                fragmentTransaction: FragmentTransaction,
                currentFragment: Fragment?,
                nextFragment: Fragment
            ) {
                // Each transaction allows reordering, and this override adds nothing else to it.
                fragmentTransaction.setReorderingAllowed(true)
            }
        }
    }

    /**
     * This is null when the container is empty or shows a fragment that is not an MWBaseFragment.
     */
    private val currentFragment: MWBaseFragment<*, *>?
        get() = childFragmentManager.findFragmentById(containerId) as? MWBaseFragment<*, *>

    val backStackEntryCount get() = childFragmentManager.backStackEntryCount

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause, so router commands are no longer applied to this child
        // manager while paused.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed() {
        // super runs only when this left side is null, such as when there is no MWBaseFragment
        // child.
        currentFragment?.onBackPressed() ?: super.onBackPressed()
    }
}
