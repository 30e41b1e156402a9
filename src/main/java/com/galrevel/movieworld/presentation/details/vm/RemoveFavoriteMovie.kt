/*
 * Deletes the stored movie by id, then on the main thread refreshes the favorite state through
 * updateFavoriteOnMain.
 */
package com.galrevel.movieworld.presentation.details.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MWDetailsViewModel.removeFavoriteMovie(id: String) {
	moviesUseCase.deleteMovie(id)
	withContext(Dispatchers.Main) {
		updateFavoriteOnMain()
	}
}
