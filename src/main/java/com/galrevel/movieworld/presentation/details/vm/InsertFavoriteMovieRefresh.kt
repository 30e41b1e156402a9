package com.galrevel.movieworld.presentation.details.vm

/**
 * Reloads the favorite state of the film currently shown.
 */
internal fun insertFavoriteMovieRefresh(
    viewModel: MWDetailsViewModel
) = viewModel.getFavoriteMovie(
    viewModel.filmData.value.filmId.toString()
)
