package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.movieworld.utils.MWExceptionHelper

/**
 * Reports a failed movie details request.
 */
internal fun movieDetailsError(
    e: Exception,
    viewModel: MWDetailsViewModel
) = MWExceptionHelper.INSTANCE.catchException(
    e,
    viewModel
)
