/*
 * Koin module that declares the home view model.
 */
package com.galrevel.movieworld.presentation.home.di

import com.galrevel.movieworld.presentation.home.vm.MWHomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    // Koin fills both constructor arguments with get().
    viewModel { MWHomeViewModel(get(), get()) }
}
