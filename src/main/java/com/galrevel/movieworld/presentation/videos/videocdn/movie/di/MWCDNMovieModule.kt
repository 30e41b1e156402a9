/*
 * Registers CdnMoviesViewModel with Koin; its first argument is resolved by type, and its second
 * by the "video_url" qualifier.
 */
package com.galrevel.movieworld.presentation.videos.videocdn.movie.di

import com.galrevel.movieworld.presentation.videos.videocdn.movie.viewmodel.CdnMoviesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val cdnMoviesModule = module {
    viewModel {
        CdnMoviesViewModel(
            get(),
            get(named("video_url")),
        )
    }
}
