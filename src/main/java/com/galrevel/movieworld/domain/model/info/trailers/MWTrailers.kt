/*
 * Pairs a list of trailers with a separate list of teasers.
 */
package com.galrevel.movieworld.domain.model.info.trailers

data class MWTrailers(
    val trailers: List<MWMovieTrailer>,
    val teasers: List<MWMovieTeaser>
)
