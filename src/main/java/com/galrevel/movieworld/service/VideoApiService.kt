/*
 * Retrofit endpoints that look up videos by kinopoisk_id; serialVideos declares no return type, so
 * its response body is discarded.
 */
package com.galrevel.movieworld.service

import com.galrevel.movieworld.domain.model.videos.movie.MWMovieVideo
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoApiService {

    @GET("short/")
    suspend fun movieVideos(@Query("kinopoisk_id") id: Int): MWMovieVideo?

    @GET("tv-series/")
    suspend fun serialVideos(@Query("kinopoisk_id") id: String)

}
