/*
 * Pairs a numeric genre id with its text label.
 */
package com.galrevel.movieworld.domain.model.info.genre

data class MWGenre(
    val id: Int,
    val genre: String
)
