/*
 * Registers a Koin module that builds MWCDNMovieVm, resolving its three constructor arguments from
 * other Koin definitions.
 */
package com.galrevel.movieworld.presentation.videos.rz.movie.di

import com.galrevel.movieworld.presentation.videos.rz.movie.vm.MWCDNMovieVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cdnMoviesModule = module {
    viewModel { MWCDNMovieVm(get(), get(), get()) }
}
