/*
 * Gson-mapped serial data: season and episode counts read from snake_case keys, plus episodes.
 */
package com.galrevel.movieworld.domain.model.videos.serial

import com.google.gson.annotations.SerializedName

data class MWSerialData(
    @SerializedName("season_count")
    val seasonCount: Int,
    @SerializedName("episode_count")
    val episodeCount: Int,
    val episodes: List<MWSerialEpisode>
)
