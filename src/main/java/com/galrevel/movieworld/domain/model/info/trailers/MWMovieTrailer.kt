/*
 * Immutable holder for one trailer video's URL, name, site, size and type.
 */
package com.galrevel.movieworld.domain.model.info.trailers

data class MWMovieTrailer(
    val url: String,
    val name: String,
    val site: String,
    val size: Int,
    val type: String
)
