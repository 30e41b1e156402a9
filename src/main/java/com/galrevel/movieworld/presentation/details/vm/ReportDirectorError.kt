/*
 * Hands the exception and this view model to MWExceptionHelper's shared instance.
 */
package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.movieworld.utils.MWExceptionHelper

internal fun MWDetailsViewModel.reportDirectorError(exception: Exception) {
	MWExceptionHelper.INSTANCE.catchException(exception, this)
}
