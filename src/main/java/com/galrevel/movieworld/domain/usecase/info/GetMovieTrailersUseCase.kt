/*
 * Fetches trailers for the movie whose id is passed as an Int in params; null or another type
 * throws, and invoke reports it through onError.
 */
package com.galrevel.movieworld.domain.usecase.info

import com.galrevel.movieworld.domain.model.info.trailers.MWTrailers
import com.galrevel.movieworld.domain.repository.MoviesRepository
import com.galrevel.movieworld.domain.usecase.base.UseCase

class GetMovieTrailersUseCase(private val moviesRepository: MoviesRepository) : UseCase<MWTrailers?, Any?>() {
    override suspend fun run(params: Any?): MWTrailers? = moviesRepository.movieTrailer(params as Int)
}
