/*
 * Gson-mapped translation entry; the JSON keys iframe_src and smart_title fill source and
 * smartTitle.
 */
package com.galrevel.movieworld.domain.model.videos.movie

import com.google.gson.annotations.SerializedName

data class MWMovieTranslation(
    val id: Int,
    @SerializedName("iframe_src")
    val source: String,
    @SerializedName("smart_title")
    val smartTitle: String
)
