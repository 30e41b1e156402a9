/*
 * Immutable value with a film id, its nameRu text and a poster URL.
 */
package com.galrevel.movieworld.domain.model.info.similar

data class MWSimilarData(
    val filmId: Int,
    val nameRu: String,
    val posterUrl: String
)
