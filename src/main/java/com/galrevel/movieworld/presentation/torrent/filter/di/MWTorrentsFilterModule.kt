/*
 * Koin module registering the filter view model, whose one constructor argument get() resolves.
 */
package com.galrevel.movieworld.presentation.torrent.filter.di

import com.galrevel.movieworld.presentation.torrent.filter.vm.MWTorrentsFilterVm

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val torrentsFilterModule = module {
    viewModel {
        MWTorrentsFilterVm(get())
    }
}
