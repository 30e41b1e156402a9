/*
 * View model for the settings menu: each of its four methods pushes a new screen onto the router
 * of the injected holder, so this menu stays beneath it on the stack.
 */
package com.galrevel.movieworld.presentation.settings.vm

import android.app.Application
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder

class MWSettingsVm(
    app: Application,
    private val ciceroneHolder: LocalCiceroneHolder,
) : MWBaseVm(app) {

    fun navigateToAbout() {
        ciceroneHolder.router.navigateTo(Screens.About())
    }

    fun navigateToFavorites() {
        ciceroneHolder.router.navigateTo(Screens.Favorites())
    }

    /**
     * Opens the screen backed by MWSettingsVideoVm, whose onBackPressed leads back here.
     */
    fun navigateToVideo() {
        ciceroneHolder.router.navigateTo(Screens.VideoSettings())
    }

    fun navigateToHistories() {
        ciceroneHolder.router.navigateTo(Screens.Histories())
    }
}
