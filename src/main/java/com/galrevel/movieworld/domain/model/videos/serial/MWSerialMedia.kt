/*
 * Gson-mapped media entry pairing its highest quality, as an integer, with one translation.
 */
package com.galrevel.movieworld.domain.model.videos.serial

import com.google.gson.annotations.SerializedName

data class MWSerialMedia(
    @SerializedName("max_quality")
    val maxQuality: Int,
    val translation: MWSerialTranslation
)
