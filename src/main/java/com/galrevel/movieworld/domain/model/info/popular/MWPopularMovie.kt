/*
 * Describes one popular movie entry with its id, titles in two languages and links to a full and a
 * preview poster.
 */
package com.galrevel.movieworld.domain.model.info.popular

import com.galrevel.movieworld.domain.model.info.country.MWCountry
import com.galrevel.movieworld.domain.model.info.genre.MWGenre

/**
 * Year, length, rating and rating change are stored as String, not numbers, while the vote count
 * is a Long; countries and genres reuse the shared MWCountry and MWGenre types.
 */
data class MWPopularMovie(
    val filmId: Int,
    val nameRu: String,
    val nameEn: String,
    val year: String,
    val filmLength: String,
    val rating: String,
    val ratingVoteCount: Long,
    val posterUrl: String,
    val posterUrlPreview: String,
    val ratingChange: String,
    val countries: List<MWCountry>,
    val genres: List<MWGenre>
)
