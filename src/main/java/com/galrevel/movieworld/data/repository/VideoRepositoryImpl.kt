/*
 * Gives VideoRepository its video lookups by forwarding them to VideoApiService.
 */
package com.galrevel.movieworld.data.repository

import com.galrevel.movieworld.domain.model.videos.movie.MWMovieVideo
import com.galrevel.movieworld.domain.repository.VideoRepository
import com.galrevel.movieworld.service.VideoApiService

class VideoRepositoryImpl constructor(
    private val videoApiService: VideoApiService
) : VideoRepository {
    override suspend fun movieVideo(id: Int): MWMovieVideo {
        // The non-null assertion turns a null response into a NullPointerException.
        return videoApiService.movieVideos(id)!!
    }

}
