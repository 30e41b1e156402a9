/*
 * Immutable staff entry; as a data class, equality compares all six fields.
 */
package com.galrevel.movieworld.domain.model.info.staff

data class MWMovieStaff(
    val staffId: Int,
    val nameRu: String,
    val nameEn: String,
    val posterUrl: String,
    val professionText: String,
    val professionKey: String
)
