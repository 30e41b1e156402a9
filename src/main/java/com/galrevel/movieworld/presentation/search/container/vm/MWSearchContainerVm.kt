/*
 * Drives the search container's navigation: forward moves use the Cicerone found under the
 * container key, while back exits through the holder's own router, not the local one.
 */
package com.galrevel.movieworld.presentation.search.container.vm

import android.app.Application

import com.github.terrakok.cicerone.Router
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder

class MWSearchContainerVm(app: Application, private val ciceroneHolder: LocalCiceroneHolder) : MWBaseVm(app) {

    /**
     * Looked up again on each access instead of cached, so it reads whatever Cicerone the holder
     * has for that key.
     */
    private val router: Router
        get() = ciceroneHolder.getCicerone(Screens.SearchContainer().screenKey).router

    fun navigateToSearch() {
        // Replaces the current screen instead of adding one, so repeated calls keep one search
        // screen.
        router.replaceScreen(Screens.Search())
    }

    fun onBackPressed() {
        ciceroneHolder.router.exit()
    }
}
