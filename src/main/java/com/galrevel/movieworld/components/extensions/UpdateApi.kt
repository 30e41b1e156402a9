package com.galrevel.movieworld.components.extensions

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

/** The update server's answer is AppUpdateData as JSON. */
interface UpdateApi {
    @GET("update.json")
    fun getUpdateInfo(): Call<ResponseBody>
}
