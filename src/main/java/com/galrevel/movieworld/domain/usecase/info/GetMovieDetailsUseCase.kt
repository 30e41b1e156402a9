/*
 * Loads one movie's details by id. params must be an Int, and null or any other type throws, which
 * reaches onError through invoke.
 */
package com.galrevel.movieworld.domain.usecase.info

import com.galrevel.movieworld.domain.model.info.details.MWMovieDetails
import com.galrevel.movieworld.domain.repository.MoviesRepository
import com.galrevel.movieworld.domain.usecase.base.UseCase

class GetMovieDetailsUseCase(private val moviesRepository: MoviesRepository) : UseCase<MWMovieDetails?, Any?>() {
    override suspend fun run(params: Any?): MWMovieDetails? = moviesRepository.movieDetails(params as Int)
}
