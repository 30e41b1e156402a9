package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.mwmodels.MWFilm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores [favoriteData] in the database, then refreshes the favorite state on the main thread.
 */
internal suspend fun insertFavoriteMovieWork(
    favoriteData: MWFilm?,
    viewModel: MWDetailsViewModel
) {
    favoriteData?.let {
        viewModel.moviesUseCase.addMovie(
            it
        )
    }
    // The refresh runs even when favoriteData is null and nothing was inserted.
    withContext(Dispatchers.Main) {
        insertFavoriteMovieRefresh(viewModel)
    }
}
