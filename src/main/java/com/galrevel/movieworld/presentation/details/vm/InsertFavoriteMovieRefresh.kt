package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.mwmodels.MWFilm

/**
 * Reloads the favorite state of the film currently shown.
 */
internal fun insertFavoriteMovieRefresh(
    viewModel: MWDetailsViewModel
) = viewModel.getFavoriteMovie(
    (viewModel.filmData.value as MWFilm).filmId.toString()
)
