/*
 * Drives the settings container's navigation: the settings screen opens on the container's local
 * router, while back goes through the holder's own router.
 */
package com.galrevel.movieworld.presentation.settings.container.vm

import android.app.Application
import com.github.terrakok.cicerone.Router
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder

class MWSettingsContainerVm(
    app: Application,
    private val ciceroneHolder: LocalCiceroneHolder
) : MWBaseVm (app) {

    // Router of the settings container's local navigation stack
    private val router: Router
        get() = ciceroneHolder.getCicerone(Screens.SettingsContainer().screenKey).router

    fun navigateToSettings() {
        router.replaceScreen(Screens.Settings())
    }


    fun onBackPressed() {
        // Calls exit on the holder's router rather than the local one, so the local settings stack
        // itself is not popped.
        ciceroneHolder.router.exit()
    }
}
