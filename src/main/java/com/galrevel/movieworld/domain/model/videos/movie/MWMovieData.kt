/*
 * Gson fills this movie entry, reading the JSON keys ru_title and iframe_src into title and
 * iframeSrc.
 */
package com.galrevel.movieworld.domain.model.videos.movie

import com.google.gson.annotations.SerializedName

data class MWMovieData(
    val id: Int,
    @SerializedName("ru_title")
    val title: String,
    @SerializedName("iframe_src")
    val iframeSrc: String
)
