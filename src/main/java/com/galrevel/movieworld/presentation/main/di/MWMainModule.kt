/*
 * Registers a Koin view-model factory that builds MWMainVm from one injected dependency.
 */
package com.galrevel.movieworld.presentation.main.di

import com.galrevel.movieworld.presentation.main.vm.MWMainVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {
  viewModel { MWMainVm(get()) }
}
