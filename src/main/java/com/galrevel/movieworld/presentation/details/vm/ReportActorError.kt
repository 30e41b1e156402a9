/*
 * Passes an exception from loading an actor to MWExceptionHelper, together with this view model.
 */
package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.movieworld.utils.MWExceptionHelper

internal fun MWDetailsViewModel.reportActorError(exception: Exception) {
	MWExceptionHelper.INSTANCE.catchException(exception, this)
}
