/*
 * Registers a Koin view-model factory for MWSearchContainerVm, resolving the navigation holder and
 * Application from the graph by name.
 */
package com.galrevel.movieworld.presentation.search.container.di

import com.galrevel.movieworld.presentation.search.container.vm.MWSearchContainerVm

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchContainerModule = module {
    viewModel { MWSearchContainerVm(ciceroneHolder = get(), app = get()) }
}
