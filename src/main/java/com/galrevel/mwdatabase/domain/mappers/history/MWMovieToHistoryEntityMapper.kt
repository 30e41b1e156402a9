/*
 * Builds a history row from an MWFilm, putting 0 for a missing id and an empty string for other
 * missing fields.
 */
package com.galrevel.mwdatabase.domain.mappers.history

import com.galrevel.mwdatabase.domain.MWRelationMapper
import com.galrevel.mwdatabase.entities.history.MWHistoryEntity
import com.galrevel.mwmodels.MWFilm

class MWMovieToHistoryEntityMapper: MWRelationMapper<MWFilm, MWHistoryEntity> {

    override fun mapFromObject(source: MWFilm): MWHistoryEntity {
        // Any timeStamp on the film is ignored. The row records the mapping time in epoch
        // milliseconds.
        return MWHistoryEntity(
            movieId = source.filmId ?: 0,
            title = source.title ?: "",
            year = source.year ?: "",
            posterUrl = source.posterPath ?: "",
            type = source.type ?: "",
            filmLink = source.filmLink ?: "",
            timeStamp = System.currentTimeMillis()
        )
    }
}
