/*
 * Registers a Koin view-model definition that builds EpisodeRouterViewModel, with its one
 * constructor argument resolved by Koin.
 */
package com.galrevel.movieworld.presentation.videos.videocdn.tv_show.episode.di

import com.galrevel.movieworld.presentation.videos.videocdn.tv_show.episode.viewmodel.EpisodeRouterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cdnEpisodeModule = module{
    viewModel { EpisodeRouterViewModel(get()) }
}
