/*
 * Suspend contract for saving, listing, finding and deleting history films, all exchanged as
 * MWFilm and looked up by nullable string id.
 */
package com.galrevel.mwdatabase.repository.history

import com.galrevel.mwmodels.MWFilm

interface MWDatabaseHistoryRepository {

    suspend fun insertHistory(movie: MWFilm)

    suspend fun getHistories(): List<MWFilm>

    suspend fun getHistory(movieId: String?): MWFilm?

    suspend fun deleteHistory(movieId: String?)
}
