/*
 * Fetches the trailer address for the view model's current film and hands the result or the
 * failure to the view model on the main thread.
 */
package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.movieworld.rezkaa.models.MWFilmModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MWDetailsViewModel.loadMovieTrailer(urlId: Ref.ObjectRef<String>) {
    try {
        // Without a loaded film there is nothing to fetch and nothing to report
        val currentFilm = film.value ?: return
        // The address is written into the shared ref rather than returned, so any caller holding
        // the same ObjectRef reads it after this function finishes.
        urlId.element = MWFilmModel.INSTANCE.getTrailer(currentFilm, provider)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { this@loadMovieTrailer.showMovieTrailerError(e) }
    }
    withContext(Dispatchers.Main) { this@loadMovieTrailer.showMovieTrailerUrl(urlId) }
}

private fun MWDetailsViewModel.showMovieTrailerError(e: Exception) = movieTrailerError(e, this)

private fun MWDetailsViewModel.showMovieTrailerUrl(urlId: Ref.ObjectRef<String>) = movieTrailerUpdate(this, urlId.element)
