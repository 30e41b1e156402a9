/*
 * Registers a Koin view-model factory that builds MWSettingsVideoVm from two dependencies the
 * container resolves.
 */
package com.galrevel.movieworld.presentation.settings.video.di

import com.galrevel.movieworld.presentation.settings.video.vm.MWSettingsVideoVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val videoSettingsModule = module {
    viewModel { MWSettingsVideoVm(get(), get()) }
}
