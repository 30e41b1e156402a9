/*
 * Describes one quality option of a media item; every field has a default, so it can be built
 * empty or only partly filled.
 */
package com.galrevel.movieworld.domain.model.videos.movie

import com.google.gson.annotations.SerializedName
import com.galrevel.movieworld.domain.model.videos.movie.parsed.MWMovieParsedSrcData

data class MWMovieQuality(
    val id: Long? = null,
    val url: String? = null,
    val resolution: Int? = null,
    val translateName: String? = null,
    val sources: ArrayList<MWMovieParsedSrcData> = arrayListOf(),
    @SerializedName("media_id")
    val mediaId: Long? = null
)
