/*
 * Registers MWTorrentsVm with Koin, which fills its three constructor arguments from other
 * definitions.
 */
package com.galrevel.movieworld.presentation.torrent.di

import com.galrevel.movieworld.presentation.torrent.vm.MWTorrentsVm

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val torrentsModule = module {

    viewModel { MWTorrentsVm(get(), get(), get()) }

}
