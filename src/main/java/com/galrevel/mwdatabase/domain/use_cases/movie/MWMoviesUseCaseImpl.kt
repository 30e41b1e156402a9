/*
 * Implements the movies use case by forwarding each call directly to the movie repository with no
 * extra mapping, checks or caching.
 */
package com.galrevel.mwdatabase.domain.use_cases.movie

import com.galrevel.mwdatabase.repository.movie.MWDatabaseMovieRepository
import com.galrevel.mwmodels.MWFilm

/**
 * Movies use case
 */
class MWMoviesUseCaseImpl(private val movieRepository: MWDatabaseMovieRepository) : MWMoviesUseCase {

    override suspend fun addMovie(movie: MWFilm) {
        return movieRepository.insertMovie(movie)
    }

    override suspend fun getMovies(): List<MWFilm> {
        return movieRepository.getMovies()
    }

    /**
     * The repository's nullable result is returned unchanged, so callers handle a missing movie
     * themselves.
     */
    override suspend fun getMovie(movieId: String): MWFilm? {
        return movieRepository.getMovie(movieId)
    }

    override suspend fun deleteMovie(movieId: String) {
        return movieRepository.deleteMovie(movieId)
    }
}
