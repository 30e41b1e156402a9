/*
 * Registers the splash view model with Koin, which resolves both constructor arguments by type.
 */
package com.galrevel.movieworld.presentation.splash.di

import com.galrevel.movieworld.presentation.splash.vm.MWSplashVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val splashModule = module {
    viewModel { MWSplashVm(get(), get()) }
}
