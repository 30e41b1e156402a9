/*
 * Stores the film in favoriteMovie; loadFavoriteMovie calls it on the main thread.
 */
package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.mwmodels.MWFilm

internal fun MWDetailsViewModel.setFavoriteOnMain(film: MWFilm) {
	favoriteMovie.value = film
}
