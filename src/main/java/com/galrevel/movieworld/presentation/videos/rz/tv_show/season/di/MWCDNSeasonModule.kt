/*
 * Koin module supplying MWCDNSeasonVm, with both constructor arguments resolved from the container
 * by get().
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.season.di

import com.galrevel.movieworld.presentation.videos.rz.tv_show.season.vm.MWCDNSeasonVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cdnSeasonModule = module {
    viewModel {
        MWCDNSeasonVm(
                get(),
                get()
        )
    }
}
