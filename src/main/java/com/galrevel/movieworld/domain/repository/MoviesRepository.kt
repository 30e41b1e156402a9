/*
 * Suspend data source that the info use cases call: the paged listing and search return
 * MWPopularBase, and the per-movie and per-person lookups take an integer id.
 */
package com.galrevel.movieworld.domain.repository

import com.galrevel.movieworld.domain.model.info.details.MWMovieDetails
import com.galrevel.movieworld.domain.model.info.filter.MWFilters
import com.galrevel.movieworld.domain.model.info.popular.MWPopularBase
import com.galrevel.movieworld.domain.model.info.similar.MWSimilarBase
import com.galrevel.movieworld.domain.model.info.staff.MWMovieStaff
import com.galrevel.movieworld.domain.model.info.staff.MWStaffDetails
import com.galrevel.movieworld.domain.model.info.trailers.MWTrailers

interface MoviesRepository {
    suspend fun getMovies(page: Int): MWPopularBase
    suspend fun searchMovie(query: String, page: Int): MWPopularBase
    /**
     * From here down every result is nullable, and the use cases pass a null unchanged to
     * onSuccess.
     */
    suspend fun movieSimilar(id: Int): MWSimilarBase?
    suspend fun movieTrailer(id: Int): MWTrailers?
    suspend fun movieStaff(filmId: Int): List<MWMovieStaff>?
    suspend fun movieDetails(movieId: Int): MWMovieDetails?
    suspend fun getFilters(): MWFilters?
    suspend fun filterMovies(genre: List<Int>?, page: Int): MWPopularBase?
    suspend fun staffDetails(actorId: Int): MWStaffDetails?
}
