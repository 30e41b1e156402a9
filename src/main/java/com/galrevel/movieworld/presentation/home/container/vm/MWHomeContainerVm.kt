/*
 * Sends home screen changes through a router that the holder keys by the HomeContainer screen key.
 * Back presses go to the holder's own router instead.
 */
package com.galrevel.movieworld.presentation.home.container.vm

import android.app.Application
import com.github.terrakok.cicerone.Router
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder

class MWHomeContainerVm(
    app: Application,
    private val ciceroneHolder: LocalCiceroneHolder,
) : MWBaseVm(app) {

    /**
     * The getter looks up the Cicerone again on every access.
     */
    private val router: Router
        get() = ciceroneHolder.getCicerone(Screens.HomeContainer().screenKey).router

    fun navigateToHome() {
        router.replaceScreen(Screens.Home())
    }

    fun onBackPressed() {
        // This uses the holder's router, not the keyed one above.
        ciceroneHolder.router.exit()
    }
}
