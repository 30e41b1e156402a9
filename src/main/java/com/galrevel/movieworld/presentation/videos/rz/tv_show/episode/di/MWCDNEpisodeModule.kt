/*
 * Koin module that lets the container build MWCDNEpisodeVm, resolving each of its three
 * constructor arguments with get().
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.episode.di

import com.galrevel.movieworld.presentation.videos.rz.tv_show.episode.vm.MWCDNEpisodeVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cdnEpisodeModule = module {
    viewModel { MWCDNEpisodeVm(get(), get(), get()) }
}
