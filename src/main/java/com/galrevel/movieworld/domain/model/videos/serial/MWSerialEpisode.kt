/*
 * Gson-mapped episode whose number is kept as text, with season number, Russian title and media
 * entries.
 */
package com.galrevel.movieworld.domain.model.videos.serial

import com.google.gson.annotations.SerializedName

data class MWSerialEpisode(
    val num: String,
    @SerializedName("season_num")
    val seasonNum: Int,
    @SerializedName("ru_title")
    val titleRu: String,
    val media: List<MWSerialMedia>
)
