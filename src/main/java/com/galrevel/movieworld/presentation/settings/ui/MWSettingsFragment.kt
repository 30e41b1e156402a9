/*
 * Shows the settings screen and turns taps on its history, favorites, video and about entries into
 * calls on the matching navigation methods of MWSettingsVm. The base class is handed the binding's
 * inflate function and the view-model class, and this fragment uses the binding and viewModel it
 * exposes.
 */
package com.galrevel.movieworld.presentation.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrevel.movieworld.databinding.MwSettingsFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.settings.vm.MWSettingsVm
import kotlin.reflect.KClass

class MWSettingsFragment :
    MWBaseFragment<MwSettingsFragmentBinding, MWSettingsVm>() {

    private lateinit var bindingView: MwSettingsFragmentBinding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwSettingsFragmentBinding
        get() = MwSettingsFragmentBinding::inflate

    override val kClassToken: KClass<MWSettingsVm> = MWSettingsVm::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read only after super.onViewCreated, so the base class's setup has run before the views
        // are wired.
        bindingView = binding

        with(bindingView) {
            // The history entry takes focus when the screen opens.
            settingsHistory.requestFocus()
            settingsHistory.setOnClickListener {
                viewModel.navigateToHistories()
            }
            settingsFavorites.setOnClickListener {
                viewModel.navigateToFavorites()
            }
            settingsVideo.setOnClickListener {
                viewModel.navigateToVideo()
            }
            settingsAbout.setOnClickListener {
                viewModel.navigateToAbout()
            }
        }
    }
}
