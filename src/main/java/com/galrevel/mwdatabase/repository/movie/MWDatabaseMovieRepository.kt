/*
 * Suspend contract for storing, listing, finding and deleting MWFilm movies by nullable string id.
 */
package com.galrevel.mwdatabase.repository.movie

import com.galrevel.mwmodels.MWFilm

interface MWDatabaseMovieRepository {

    suspend fun insertMovie(movie: MWFilm)

    suspend fun getMovies(): List<MWFilm>

    suspend fun getMovie(movieId: String?): MWFilm?

    suspend fun deleteMovie(movieId: String?)
}
