/*
 * Implements the history use case by passing every call straight to the history repository, adding
 * no mapping, checks or caching of its own.
 */
package com.galrevel.mwdatabase.domain.use_cases.history

import com.galrevel.mwdatabase.repository.history.MWDatabaseHistoryRepository
import com.galrevel.mwmodels.MWFilm

/**
 * History use case
 */
class MWHistoryUseCaseImpl(private val historyRepository: MWDatabaseHistoryRepository) : MWHistoryUseCase {

    /**
     * Any exception thrown by the repository reaches the caller unchanged.
     */
    override suspend fun addHistory(movie: MWFilm) {
        return historyRepository.insertHistory(movie)
    }

    override suspend fun getHistories(): List<MWFilm> {
        return historyRepository.getHistories()
    }

    override suspend fun getHistory(movieId: String): MWFilm? {
        return historyRepository.getHistory(movieId)
    }

    override suspend fun deleteHistory(movieId: String) {
        return historyRepository.deleteHistory(movieId)
    }
}
