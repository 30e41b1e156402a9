package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.mwmodels.MWFilm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MWDetailsViewModel.loadFavoriteMovie(id: String) {
	// Throws ClassCastException if the use case returns anything other than MWFilm.
	val film = moviesUseCase.getMovie(id) as MWFilm
	withContext(Dispatchers.Main) {
		setFavoriteOnMain(film)
	}
}
