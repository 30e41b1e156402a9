package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.movieworld.utils.MWExceptionHelper

/**
 * Reports a failed trailer request.
 */
internal fun movieTrailerError(
    e: Exception,
    viewModel: MWDetailsViewModel
) = MWExceptionHelper.INSTANCE.catchException(
    e,
    viewModel
)
