/*
 * Declares one Retrofit GET call that returns the unparsed response body from a URL the caller
 * supplies.
 */
package com.galrevel.movieworld.presentation.videos.rz.movie.extensions

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface VideoCDNApi {
    @GET
    fun getPlayerSource(@Url url: String): Call<ResponseBody>
}
