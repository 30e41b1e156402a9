/*
 * Registers a Koin view model factory that builds MWHomeFilterVm from one dependency resolved by
 * get().
 */
package com.galrevel.movieworld.presentation.home.filter.di

import com.galrevel.movieworld.presentation.home.filter.vm.MWHomeFilterVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeFilterModule = module {
    viewModel {
        MWHomeFilterVm(
            get()
        )
    }
}
