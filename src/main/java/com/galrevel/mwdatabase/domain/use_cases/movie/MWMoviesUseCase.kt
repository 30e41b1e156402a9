/*
 * Declares suspending calls to add, list, fetch and delete movie records; fetch and delete take a
 * string movie id.
 */
package com.galrevel.mwdatabase.domain.use_cases.movie

import com.galrevel.mwmodels.MWFilm

/**
 * Movies use case
 */
interface MWMoviesUseCase {

    suspend fun addMovie(movie: MWFilm): Unit

    suspend fun getMovies(): List<MWFilm>

    suspend fun getMovie(movieId: String): MWFilm?

    suspend fun deleteMovie(movieId: String): Unit
}
