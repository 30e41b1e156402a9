/*
 * Callback pair through which UseCase.invoke delivers a result or an ApiError.
 */
package com.galrevel.movieworld.domain.usecase.base

import com.galrevel.movieworld.domain.model.ApiError

interface UseCaseResponse<in Type> {
    fun onSuccess(result: Type)
    fun onError(apiError: ApiError)
}
