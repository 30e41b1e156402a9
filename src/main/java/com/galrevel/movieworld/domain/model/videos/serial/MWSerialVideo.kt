/*
 * Top-level serial response that only wraps a list of MWSerialData entries.
 */
package com.galrevel.movieworld.domain.model.videos.serial

data class MWSerialVideo(
    val data: List<MWSerialData>
)
