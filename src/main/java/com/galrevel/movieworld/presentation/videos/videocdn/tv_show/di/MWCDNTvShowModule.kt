/*
 * Tells Koin how to build VideoCdnTvShowViewModel: the first argument is found by type, the second
 * from the binding named video_url.
 */
package com.galrevel.movieworld.presentation.videos.videocdn.tv_show.di

import com.galrevel.movieworld.presentation.videos.videocdn.tv_show.viewmodel.VideoCdnTvShowViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val cdnTvShowsModule = module {
    viewModel { VideoCdnTvShowViewModel(get(), get(named("video_url"))) }
}
