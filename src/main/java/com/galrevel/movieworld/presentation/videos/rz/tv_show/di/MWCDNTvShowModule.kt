/*
 * Registers a Koin view model definition that builds MWCDNTvShowVm from two constructor
 * dependencies, each resolved by get().
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.di

import com.galrevel.movieworld.presentation.videos.rz.tv_show.vm.MWCDNTvShowVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cdnTvShowsModule = module {
    viewModel {
        MWCDNTvShowVm(
            get(),
            get()
        )
    }
}
