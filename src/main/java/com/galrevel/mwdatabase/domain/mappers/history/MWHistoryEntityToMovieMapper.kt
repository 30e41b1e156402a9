/*
 * Turns a stored history row back into an MWFilm, copying each field across unchanged.
 */
package com.galrevel.mwdatabase.domain.mappers.history

import com.galrevel.mwdatabase.domain.MWEntityMapper
import com.galrevel.mwdatabase.entities.history.MWHistoryEntity
import com.galrevel.mwmodels.MWFilm

class MWHistoryEntityToMovieMapper: MWEntityMapper<MWHistoryEntity, MWFilm> {

    override fun mapFromObject(source: MWHistoryEntity): MWFilm {
        // timeStamp here is the time the reverse mapper set when the row was built.
        return MWFilm(
            filmId = source.movieId,
            title = source.title,
            year = source.year,
            posterPath = source.posterUrl,
            type = source.type,
            filmLink = source.filmLink,
            timeStamp = source.timeStamp
        )
    }
}
