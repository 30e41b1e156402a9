/*
 * Gives the about screen a view model whose one action passes the back press to the router from
 * the local holder.
 */
package com.galrevel.movieworld.presentation.about.vm

import android.app.Application
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder

class MWAboutVm(
    app: Application,
    private val ciceroneHolder: LocalCiceroneHolder
) : MWBaseVm(app) {

    fun onBackPressed() {
        ciceroneHolder.router.exit()
    }

}
