package com.galrevel.movieworld.presentation.details.vm

/**
 * Publishes the trailer url id.
 */
internal fun movieTrailerUpdate(
    viewModel: MWDetailsViewModel,
    urlId: String
) =
    viewModel.movieTrailer.accept(
        urlId
    )
