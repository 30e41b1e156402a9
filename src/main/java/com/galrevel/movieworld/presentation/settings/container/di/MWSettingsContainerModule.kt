/*
 * Registers the settings container view model with Koin, which supplies both constructor arguments
 * by type.
 */
package com.galrevel.movieworld.presentation.settings.container.di

import com.galrevel.movieworld.presentation.settings.container.vm.MWSettingsContainerVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingsContainerModule = module {
    viewModel{ MWSettingsContainerVm(get(), get()) }
}
