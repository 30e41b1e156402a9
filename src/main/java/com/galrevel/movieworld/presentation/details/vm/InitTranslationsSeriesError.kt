package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.movieworld.utils.MWExceptionHelper

/**
 * Reports a failed translations lookup and passes null to [callback].
 */
internal fun initTranslationsSeriesError(
    e: Exception,
    viewModel: MWDetailsViewModel,
    callback: ((HashMap<String, ArrayList<String>>?) -> Unit)?
) {
    MWExceptionHelper.INSTANCE.catchException(
        e,
        viewModel
    )
    // The error is reported even when callback is null.
    callback?.invoke(null)
}
