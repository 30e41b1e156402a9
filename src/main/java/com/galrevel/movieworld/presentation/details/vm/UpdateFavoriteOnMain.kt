/*
 * Requests the favorite movie again by the current film's id; filmData must be non-null.
 */
package com.galrevel.movieworld.presentation.details.vm

internal fun MWDetailsViewModel.updateFavoriteOnMain() {
	getFavoriteMovie(filmData.value!!.filmId.toString())
}
