/*
 * Fetches the staff list of the film whose id is params as an Int; a null or non-Int params
 * throws, and invoke reports it through onError.
 */
package com.galrevel.movieworld.domain.usecase.info

import com.galrevel.movieworld.domain.model.info.staff.MWMovieStaff
import com.galrevel.movieworld.domain.repository.MoviesRepository
import com.galrevel.movieworld.domain.usecase.base.UseCase

class GetMovieStaffUseCase(private val moviesRepository: MoviesRepository) : UseCase<List<MWMovieStaff>?, Any?>() {
    override suspend fun run(params: Any?): List<MWMovieStaff>? = moviesRepository.movieStaff(params as Int)
}
