/*
 * Registers the actor view model with Koin and fills both constructor arguments from the
 * container.
 */
package com.galrevel.movieworld.presentation.actor.di

import com.galrevel.movieworld.presentation.actor.vm.MWActorVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val actorModule = module {
    viewModel { MWActorVm(get(), get()) }
}
