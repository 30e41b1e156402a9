/*
 * Declares suspending calls to add, list, fetch and delete history films; fetch and delete take a
 * string movie id.
 */
package com.galrevel.mwdatabase.domain.use_cases.history

import com.galrevel.mwmodels.MWFilm

/**
 * History use case
 */
interface MWHistoryUseCase {

    suspend fun addHistory(movie: MWFilm): Unit

    suspend fun getHistories(): List<MWFilm>

    suspend fun getHistory(movieId: String): MWFilm?

    suspend fun deleteHistory(movieId: String): Unit
}
