/*
 * Packages the favorite insert as a function over a CoroutineDataBaseWorkBuilder, passing
 * insertFavoriteMovieWork into the builder's work block.
 */
package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.mwdatabase.db.extensions.CoroutineDataBaseWorkBuilder
import com.galrevel.mwdatabase.db.extensions.work
import com.galrevel.mwmodels.MWFilm

/**
 * Database request that inserts a favorite movie.
 */
internal class InsertFavoriteMovieRequest(
    private val favoriteData: MWFilm?,
    private val viewModel: MWDetailsViewModel
) : (CoroutineDataBaseWorkBuilder) -> Unit {
    override fun invoke(
        dataBaseRequest: CoroutineDataBaseWorkBuilder
    ) {
        dataBaseRequest.work {
            // A null favoriteData still triggers the favorite refresh, because
            // insertFavoriteMovieWork skips only the insert.
            insertFavoriteMovieWork(
                favoriteData,
                viewModel
            )
        }
    }
}
