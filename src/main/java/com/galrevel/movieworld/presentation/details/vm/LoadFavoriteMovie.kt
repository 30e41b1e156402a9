package com.galrevel.movieworld.presentation.details.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MWDetailsViewModel.loadFavoriteMovie(id: String) {
	// Throws NullPointerException if no movie is stored under id.
	val film = moviesUseCase.getMovie(id)!!
	withContext(Dispatchers.Main) {
		setFavoriteOnMain(film)
	}
}
