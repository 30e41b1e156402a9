/*
 * Converts a stored movie row into the MWFilm model, copying each field across unchanged,
 * including the saved timestamp.
 */
package com.galrevel.mwdatabase.domain.mappers.movie

import com.galrevel.mwdatabase.domain.MWEntityMapper
import com.galrevel.mwdatabase.entities.movies.MWMovieEntity
import com.galrevel.mwmodels.MWFilm

/**
 * Movie entity to movie mapper
 */
class MWMovieEntityToMovieMapper : MWEntityMapper<MWMovieEntity, MWFilm> {

    /**
     * No defaults are applied here; values pass through exactly as the entity holds them.
     */
    override fun mapFromObject(source: MWMovieEntity): MWFilm {
        return MWFilm(
            filmId = source.movieId,
            posterPath = source.posterUrl,
            title = source.title,
            year = source.year,
            type = source.type,
            timeStamp = source.timeStamp,
            filmLink = source.filmLink,
        )
    }
}
