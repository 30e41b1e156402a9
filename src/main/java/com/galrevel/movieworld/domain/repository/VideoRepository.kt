/*
 * Suspend source of an MWMovieVideo for an integer movie id.
 */
package com.galrevel.movieworld.domain.repository

import com.galrevel.movieworld.domain.model.videos.movie.MWMovieVideo

interface VideoRepository {
    suspend fun movieVideo(id: Int): MWMovieVideo
}
