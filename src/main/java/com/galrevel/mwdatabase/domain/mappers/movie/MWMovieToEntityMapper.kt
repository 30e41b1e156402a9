/*
 * Converts an MWFilm into a movie row, replacing each null field with 0 or an empty string.
 */
package com.galrevel.mwdatabase.domain.mappers.movie

import com.galrevel.mwdatabase.domain.MWRelationMapper
import com.galrevel.mwdatabase.entities.movies.MWMovieEntity
import com.galrevel.mwmodels.MWFilm

/**
 * Movie to movie entity mapper
 */
class MWMovieToEntityMapper : MWRelationMapper<MWFilm, MWMovieEntity> {

    override fun mapFromObject(source: MWFilm): MWMovieEntity {
        // The stored timestamp is set to the current time in milliseconds at mapping, so
        // source.timeStamp is ignored.
        return MWMovieEntity(
            movieId = source.filmId ?: 0,
            posterUrl = source.posterPath ?: "",
            title = source.title ?: "",
            year = source.year ?: "",
            type = source.type ?: "",
            filmLink = source.filmLink ?: "",
            timeStamp = System.currentTimeMillis()
        )
    }
}
