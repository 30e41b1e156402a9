/*
 * Loads one page of the movie list, with params taken as the page number Int; null or another type
 * throws and reaches onError through invoke.
 */
package com.galrevel.movieworld.domain.usecase.info

import com.galrevel.movieworld.domain.model.info.popular.MWPopularBase
import com.galrevel.movieworld.domain.repository.MoviesRepository
import com.galrevel.movieworld.domain.usecase.base.UseCase

class GetMoviesUseCase(private val moviesRepository: MoviesRepository) : UseCase<MWPopularBase?, Any?>() {
    override suspend fun run(params: Any?): MWPopularBase? = moviesRepository.getMovies(params as Int)
}
