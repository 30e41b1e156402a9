/*
 * Gives the base container fragment its binding inflater, view model class, container view id and
 * tag. Once the view exists it asks the view model to show the home screen. It passes back presses
 * on to the view model.
 */
package com.galrevel.movieworld.presentation.home.container.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrevel.movieworld.R
import com.galrevel.movieworld.databinding.MwHomeContainerFragmentBinding
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.presentation.base.MWBaseContainerFragment
import com.galrevel.movieworld.presentation.home.container.vm.MWHomeContainerVm
import kotlin.reflect.KClass

class MWHomeContainerFragment : MWBaseContainerFragment<MwHomeContainerFragmentBinding, MWHomeContainerVm>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwHomeContainerFragmentBinding =
        MwHomeContainerFragmentBinding::inflate

    override val kClassToken: KClass<MWHomeContainerVm> = MWHomeContainerVm::class

    override val containerId: Int
        get() = R.id.homeContainer
    /**
     * This key must match the one MWHomeContainerVm uses to fetch its Cicerone, or the two will
     * use different routers.
     */
    override val containerTag: String
        get() = Screens.HomeContainer().screenKey

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the base setup is done before the screen is replaced.
        viewModel.navigateToHome()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
