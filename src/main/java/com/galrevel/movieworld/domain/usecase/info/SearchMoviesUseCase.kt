/*
 * Searches movies by text, unpacking the query and the page from an MWSearchRequest passed as
 * params.
 */
package com.galrevel.movieworld.domain.usecase.info

import com.galrevel.movieworld.domain.model.info.MWSearchRequest
import com.galrevel.movieworld.domain.model.info.popular.MWPopularBase
import com.galrevel.movieworld.domain.repository.MoviesRepository
import com.galrevel.movieworld.domain.usecase.base.UseCase

class SearchMoviesUseCase(private val moviesRepository: MoviesRepository) : UseCase<MWPopularBase?, Any?>() {
    /**
     * The cast fails for any other type, and a null query throws; both reach onError through
     * invoke.
     */
    override suspend fun run(params: Any?): MWPopularBase? =
        moviesRepository.searchMovie((params as MWSearchRequest).query!!, params.page)
}
