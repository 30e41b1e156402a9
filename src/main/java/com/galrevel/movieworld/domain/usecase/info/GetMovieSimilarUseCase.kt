/*
 * Fetches movies similar to the one whose id is passed as an Int in params; null or another type
 * throws and reaches onError through invoke.
 */
package com.galrevel.movieworld.domain.usecase.info

import com.galrevel.movieworld.domain.model.info.similar.MWSimilarBase
import com.galrevel.movieworld.domain.repository.MoviesRepository
import com.galrevel.movieworld.domain.usecase.base.UseCase

class GetMovieSimilarUseCase(private val moviesRepository: MoviesRepository) : UseCase<MWSimilarBase?, Any?>() {
    override suspend fun run(params: Any?): MWSimilarBase? = moviesRepository.movieSimilar(params as Int)
}
