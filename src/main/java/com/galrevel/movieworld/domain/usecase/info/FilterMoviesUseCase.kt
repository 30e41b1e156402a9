/*
 * Runs a genre filter query through MoviesRepository.filterMovies, taking the genre list and the
 * page from an MWFilterRequest.
 */
package com.galrevel.movieworld.domain.usecase.info

import com.galrevel.movieworld.domain.model.info.filter.MWFilterRequest
import com.galrevel.movieworld.domain.model.info.popular.MWPopularBase
import com.galrevel.movieworld.domain.repository.MoviesRepository
import com.galrevel.movieworld.domain.usecase.base.UseCase

class FilterMoviesUseCase(private val moviesRepository: MoviesRepository) : UseCase<MWPopularBase?, Any?>() {
    override suspend fun run(params: Any?): MWPopularBase? {
        val request = params as? MWFilterRequest
        // If params is not an MWFilterRequest, or its genre is null, this line throws
        // NullPointerException, which invoke reports through onError.
        return moviesRepository.filterMovies(request?.genre!!, request.page)
    }
}
