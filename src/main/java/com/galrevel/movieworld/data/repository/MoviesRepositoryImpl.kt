/*
 * Implements MoviesRepository by forwarding each suspend call to BaseApiService with the same
 * arguments and returning its result unchanged. Nothing here caches, maps or catches errors, so
 * any exception from the service reaches the caller. The caller's coroutine context is used.
 */
package com.galrevel.movieworld.data.repository

import com.galrevel.movieworld.domain.model.info.details.MWMovieDetails
import com.galrevel.movieworld.domain.model.info.filter.MWFilters
import com.galrevel.movieworld.domain.model.info.popular.MWPopularBase
import com.galrevel.movieworld.domain.model.info.similar.MWSimilarBase
import com.galrevel.movieworld.domain.model.info.staff.MWMovieStaff
import com.galrevel.movieworld.domain.model.info.staff.MWStaffDetails
import com.galrevel.movieworld.domain.model.info.trailers.MWTrailers
import com.galrevel.movieworld.domain.repository.MoviesRepository
import com.galrevel.movieworld.service.BaseApiService

class MoviesRepositoryImpl constructor(private val baseApiService: BaseApiService) :
    MoviesRepository {

    override suspend fun getMovies(page: Int): MWPopularBase {
        return baseApiService.getMovies(page)
    }

    /**
     * A null genre list is passed through as is; how null is handled is up to the service.
     */
    override suspend fun filterMovies(genre: List<Int>?, page: Int): MWPopularBase {
        return baseApiService.filterMovies(genre, page)
    }

    override suspend fun getFilters(): MWFilters {
        return baseApiService.getFilters()
    }

    /**
     * Forwards to the service method named searchMovies.
     */
    override suspend fun searchMovie(query: String, page: Int): MWPopularBase {
        return baseApiService.searchMovies(query, page)
    }

    override suspend fun movieDetails(movieId: Int): MWMovieDetails {
        return baseApiService.movieDetails(movieId)
    }

    /**
     * Returns the service's list directly, with no copying or filtering.
     */
    override suspend fun movieStaff(filmId: Int): List<MWMovieStaff> {
        return baseApiService.movieStaff(filmId)
    }

    override suspend fun movieTrailer(id: Int): MWTrailers {
        return baseApiService.movieTrailer(id)
    }

    override suspend fun movieSimilar(id: Int): MWSimilarBase {
        return baseApiService.movieSimilar(id)
    }

    override suspend fun staffDetails(actorId: Int): MWStaffDetails {
        return baseApiService.staffDetails(actorId)
    }

}
