/*
 * Hosts the settings section's navigation container, asking its view model to show the settings
 * screen when the view is created and passing back presses to it. containerTag uses the same
 * screen key as the view model's router lookup, so both address one local stack.
 */
package com.galrevel.movieworld.presentation.settings.container.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrevel.movieworld.R
import com.galrevel.movieworld.databinding.MwSettingsContainerFragmentBinding
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.presentation.base.MWBaseContainerFragment
import com.galrevel.movieworld.presentation.settings.container.vm.MWSettingsContainerVm
import kotlin.reflect.KClass

class MWSettingsContainerFragment: MWBaseContainerFragment<MwSettingsContainerFragmentBinding, MWSettingsContainerVm>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwSettingsContainerFragmentBinding
        get() = MwSettingsContainerFragmentBinding::inflate

    override val containerTag: String
        get() = Screens.SettingsContainer().screenKey

    override val kClassToken: KClass<MWSettingsContainerVm> = MWSettingsContainerVm::class


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replaceScreen is used rather than adding a screen, so a recreated view does not stack a
        // second settings screen.
        viewModel.navigateToSettings()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override val containerId: Int
        get() = R.id.settingsContainer

}
