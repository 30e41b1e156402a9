/*
 * Fetches the filter options from MoviesRepository.getFilters and ignores params entirely, so any
 * value, null included, works; a null result reaches onSuccess as null.
 */
package com.galrevel.movieworld.domain.usecase.info

import com.galrevel.movieworld.domain.model.info.filter.MWFilters
import com.galrevel.movieworld.domain.repository.MoviesRepository
import com.galrevel.movieworld.domain.usecase.base.UseCase

class GetFiltersUseCase(private val moviesRepository: MoviesRepository) : UseCase<MWFilters?, Any?>() {
    override suspend fun run(params: Any?): MWFilters? = moviesRepository.getFilters()
}
