/*
 * Pairs a quality label with its url; both fields are mutable after construction.
 */
package com.galrevel.movieworld.domain.model.videos.movie.parsed

data class MWMovieParsedSrcData (
    var quality: String,
    var url: String
)
