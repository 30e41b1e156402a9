/*
 * Wraps a list of MWMovieData entries under a property named data.
 */
package com.galrevel.movieworld.domain.model.videos.movie

data class MWMovieVideo(
    val data:List<MWMovieData>
)
