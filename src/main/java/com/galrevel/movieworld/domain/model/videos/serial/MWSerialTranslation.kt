/*
 * Gson-mapped translation; source is read from the iframe_src key, next to three title variants.
 */
package com.galrevel.movieworld.domain.model.videos.serial

import com.google.gson.annotations.SerializedName

data class MWSerialTranslation(
    val title: String,
    @SerializedName("iframe_src")
    val source: String,
    val shortTitle: String,
    val smartTitle: String
)
