/*
 * Registers the settings screen's view model with Koin, which resolves both constructor arguments.
 */
package com.galrevel.movieworld.presentation.settings.di

import com.galrevel.movieworld.presentation.settings.vm.MWSettingsVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingsModule = module {
    viewModel{ MWSettingsVm(get(), get()) }
}
