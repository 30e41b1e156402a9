/*
 * Backs the history repository with MWHistoryDao. On insert, a film is mapped to a history entity;
 * on each read, entities are mapped back to MWFilm. Nullable ids are turned into empty strings
 * before they reach the DAO.
 */
package com.galrevel.mwdatabase.repository.history

import com.galrevel.mwdatabase.dao.history.MWHistoryDao
import com.galrevel.mwdatabase.domain.mappers.history.MWHistoryEntityToMovieMapper
import com.galrevel.mwdatabase.domain.mappers.history.MWMovieToHistoryEntityMapper
import com.galrevel.mwmodels.MWFilm

class MWDatabaseHistoryRepositoryImpl(
    private val historyDao: MWHistoryDao,
    private val historyEntityToMovieMapper: MWHistoryEntityToMovieMapper,
    private val movieToHistoryEntityMapper: MWMovieToHistoryEntityMapper
) : MWDatabaseHistoryRepository {

    override suspend fun insertHistory(movie: MWFilm) {
        historyDao.insertWithReplace(movieToHistoryEntityMapper.mapFromObject(movie))
    }

    override suspend fun getHistories(): List<MWFilm> {
        // Keeps the order the DAO returns, mapping each entity one to one.
        return historyDao.getHistories().map {
            historyEntityToMovieMapper.mapFromObject(it)
        }
    }

    override suspend fun getHistory(movieId: String?): MWFilm? {
        // When no row matches, the DAO result is null, so ?.let skips the mapper and null is
        // returned.
        return historyDao.getHistory(movieId.orEmpty())?.let {
            historyEntityToMovieMapper.mapFromObject(it)
        }
    }

    override suspend fun deleteHistory(movieId: String?) {
        // A null id is not skipped; it reaches the DAO as an empty string.
        historyDao.deleteHistory(movieId.orEmpty())
    }
}
