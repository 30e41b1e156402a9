/*
 * View model for the video settings screen; its only action leaves the screen through the router
 * of the injected holder.
 */
package com.galrevel.movieworld.presentation.settings.video.vm

import android.app.Application
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder

class MWSettingsVideoVm(
    app: Application,
    private val ciceroneHolder: LocalCiceroneHolder,
) : MWBaseVm(app) {

    fun onBackPressed() {
        ciceroneHolder.router.exit()
    }
}
