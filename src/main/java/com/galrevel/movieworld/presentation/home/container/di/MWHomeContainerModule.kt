/*
 * Registers MWHomeContainerVm with Koin as a view model whose two constructor arguments are
 * resolved from the container.
 */
package com.galrevel.movieworld.presentation.home.container.di

import com.galrevel.movieworld.presentation.home.container.vm.MWHomeContainerVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeContainerModule = module {
    viewModel { MWHomeContainerVm(get(), get()) }
}
