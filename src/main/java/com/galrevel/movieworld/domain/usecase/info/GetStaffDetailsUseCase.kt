/*
 * Loads one person's details, with params taken as the actor id Int; a null or non-Int value
 * throws, and invoke reports it through onError.
 */
package com.galrevel.movieworld.domain.usecase.info

import com.galrevel.movieworld.domain.model.info.staff.MWStaffDetails
import com.galrevel.movieworld.domain.repository.MoviesRepository
import com.galrevel.movieworld.domain.usecase.base.UseCase

class GetStaffDetailsUseCase(private val moviesRepository: MoviesRepository) : UseCase<MWStaffDetails?, Any?>() {
    override suspend fun run(params: Any?): MWStaffDetails? = moviesRepository.staffDetails(params as Int)
}
