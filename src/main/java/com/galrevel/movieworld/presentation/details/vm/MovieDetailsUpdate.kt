package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.mwmodels.MWFilm

/**
 * Publishes the loaded film and tracks it.
 */
internal fun movieDetailsUpdate(
    viewModel: MWDetailsViewModel,
    movieData: MWFilm
) {
    viewModel.filmData.accept(movieData)
    // Observers of filmData receive the film before tracking runs.
    viewModel.trackMovie(
        movieData.title,
        movieData.filmId
    )
}
