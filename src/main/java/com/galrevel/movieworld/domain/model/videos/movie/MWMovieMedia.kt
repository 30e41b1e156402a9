/*
 * Gson maps one media record here, reading translation_id and content_id from snake_case keys and
 * nesting the qualities and the translation.
 */
package com.galrevel.movieworld.domain.model.videos.movie

import com.google.gson.annotations.SerializedName

data class MWMovieMedia(
    val id: Long,
    @SerializedName("translation_id")
    val translationId: Int,
    @SerializedName("content_id")
    val contentId: Long,
    val qualities: List<MWMovieQuality>,
    val translation: MWMovieTranslation
)
