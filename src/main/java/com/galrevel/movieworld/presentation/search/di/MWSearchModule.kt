/*
 * Registers a Koin factory for MWSearchVm, filling both constructor arguments by type from the
 * graph.
 */
package com.galrevel.movieworld.presentation.search.di

import com.galrevel.movieworld.presentation.search.vm.MWSearchVm

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchModule = module {
    viewModel { MWSearchVm(get(), get()) }
}
