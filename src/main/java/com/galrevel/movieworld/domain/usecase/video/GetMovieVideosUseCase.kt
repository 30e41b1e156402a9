/*
 * Fetches one movie's video data from the video repository, passing the untyped parameter through
 * as an Int.
 */
package com.galrevel.movieworld.domain.usecase.video

import com.galrevel.movieworld.domain.model.videos.movie.MWMovieVideo
import com.galrevel.movieworld.domain.repository.VideoRepository
import com.galrevel.movieworld.domain.usecase.base.UseCase

class GetMovieVideosUseCase(private val videoRepository: VideoRepository) :
    UseCase<MWMovieVideo, Any?>() {

    override suspend fun run(params: Any?): MWMovieVideo {
        // params must be an Int, and anything else, null included, makes the cast throw before the
        // repository is called.
        return videoRepository.movieVideo(params as Int)
    }

}
