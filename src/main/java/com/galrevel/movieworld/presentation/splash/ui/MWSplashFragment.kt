package com.galrevel.movieworld.presentation.splash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrevel.movieworld.components.extensions.checkForUpdates
import com.galrevel.movieworld.components.extensions.runDelayed
import com.galrevel.movieworld.components.extensions.showUpdateExistAlert
import com.galrevel.movieworld.databinding.MwSplashFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.splash.vm.MWSplashVm
import kotlin.reflect.KClass

class MWSplashFragment : MWBaseFragment<MwSplashFragmentBinding, MWSplashVm>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwSplashFragmentBinding =
        MwSplashFragmentBinding::inflate

    override var kClassToken: KClass<MWSplashVm> = MWSplashVm::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The update check is not awaited: a failure is ignored, and an alert may still appear
        // after the delayed navigation fires, on the context taken while the splash is attached.
        val context = requireContext()
        context.checkForUpdates(
            onSuccess = { info ->
                // 12 is the installed version code
                if (info != null && info.latestVersionCode > 12) {
                    // Shown only when info is non-null and reports a version code above 12.
                    context.showUpdateExistAlert(info)
                }
            },
            onFailure = {}
        )
        // Navigation runs after 2000 ms whatever the update check returns.
        runDelayed(2000) {
            viewModel.navigateToMain()
        }
    }
}
