/*
 * Declares the Retrofit endpoints for movie lists, details, trailers, similar films, staff,
 * filters and search; each suspend method becomes an HTTP GET relative to the client's base URL,
 * with the response body decoded into the return type.
 */
package com.galrevel.movieworld.service

import com.galrevel.movieworld.domain.model.info.details.MWMovieDetails
import com.galrevel.movieworld.domain.model.info.filter.MWFilters
import com.galrevel.movieworld.domain.model.info.popular.MWPopularBase
import com.galrevel.movieworld.domain.model.info.similar.MWSimilarBase
import com.galrevel.movieworld.domain.model.info.staff.MWMovieStaff
import com.galrevel.movieworld.domain.model.info.staff.MWStaffDetails
import com.galrevel.movieworld.domain.model.info.trailers.MWTrailers
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BaseApiService {

    @GET("v2.2/films/top?type=TOP_100_POPULAR_FILMS")
    suspend fun getMovies(@Query("page") page: Int): MWPopularBase

    /**
     * append_to_response is repeated in the literal path so one call also asks for budget, rating
     * and posters.
     */
    @GET("v2.1/films/{id}?append_to_response=BUDGET&append_to_response=RATING&append_to_response=POSTERS")
    suspend fun movieDetails(@Path("id") movieId: Int): MWMovieDetails

    @GET("v2.1/films/{id}/videos")
    suspend fun movieTrailer(@Path("id") id: Int): MWTrailers

    @GET("v2.2/films/{id}/similars")
    suspend fun movieSimilar(@Path("id") id: Int): MWSimilarBase

    @GET("v1/staff")
    suspend fun movieStaff(@Query("filmId") id: Int): List<MWMovieStaff>

    @GET("v1/staff/{id}")
    suspend fun staffDetails(@Path("id") actorId: Int): MWStaffDetails

    @GET("v2.1/films/filters")
    suspend fun getFilters(): MWFilters

    /**
     * Retrofit sends one genre parameter per list item and leaves it out when the list is null.
     */
    @GET("v2.1/films/search-by-filters")
    suspend fun filterMovies(
        @Query("genre") genre: List<Int>?,
        @Query("page") page: Int
    ): MWPopularBase

    @GET("v2.1/films/search-by-keyword")
    suspend fun searchMovies(
        @Query("keyword") query: String,
        @Query("page") page: Int
    ): MWPopularBase

}
