/*
 * Hosts every screen in a single fragment container and connects it to Cicerone navigation. The
 * Router, NavigatorHolder and analytics come from the Koin root scope. The navigator is attached
 * in onResumeFragments and detached in onPause, so router commands change fragments only while the
 * activity is resumed. Analytics records the app opening in onCreate and closing in onStop.
 */
package com.galrevel.movieworld.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.galrevel.movieworld.R
import com.galrevel.movieworld.databinding.ActivityMainBinding
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.mwanalytics.MWAnalytics
import com.galrevel.mwanalytics.events.MWGeneralEvents
import org.koin.android.ext.android.getKoin

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * Looked up on first access. The lookup throws if no registered module defines the type.
     */
    val navigatorHolder: NavigatorHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<NavigatorHolder>()
    }

    val router: Router by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<Router>()
    }

    private val analytics: MWAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<MWAnalytics>()
    }

    /**
     * Created when the activity is constructed. It applies router commands to the
     * fragmentContainer view through this activity's fragment manager.
     */
    private val navigator: Navigator = object : AppNavigator(this, R.id.fragmentContainer, supportFragmentManager) {
        override fun setupFragmentTransaction(
            screen: FragmentScreen,
            fragmentTransaction: FragmentTransaction,
            currentFragment: Fragment?,
            nextFragment: Fragment
        ) {
            // Replaces the default setup so every navigation transaction allows reordering. This
            // lets the fragment manager optimise the fragments added and removed within one
            // transaction.
            fragmentTransaction.setReorderingAllowed(true)
        }
    }

    /**
     * Returns null when the container is empty or holds a fragment that is not an MWBaseFragment.
     */
    private fun getCurrentFragment(): MWBaseFragment<*, *>? =
        supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? MWBaseFragment<*, *>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackEvent(MWGeneralEvents.appOpened())
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Router commands issued before a navigator is attached are queued and then applied in
        // onResumeFragments. A recreated activity keeps the screens that its fragment manager
        // restored.
        if (savedInstanceState == null) router.newRootScreen(Screens.Splash())
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before super.onPause so no navigation transaction runs once the activity leaves
        // the foreground. It is attached again on the next onResumeFragments.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onStop() {
        analytics.trackEvent(MWGeneralEvents.appClosed())
        // Flushes right after the close event, so that event is pushed out together with any
        // events still pending.
        analytics.flush()
        super.onStop()
    }

    // The current base fragment handles back; otherwise fall back to the default behaviour.
    override fun onBackPressed() {
        getCurrentFragment()?.onBackPressed() ?: super.onBackPressed()
    }
}
