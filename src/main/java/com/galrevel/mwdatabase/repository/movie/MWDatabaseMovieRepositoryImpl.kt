/*
 * Implements the movie repository over MWMovieDao, mirroring the history repository. Films are
 * mapped to MWMovieEntity rows when written and mapped back to MWFilm on every read. Null ids are
 * passed to the DAO as empty strings.
 */
package com.galrevel.mwdatabase.repository.movie

import com.galrevel.mwdatabase.dao.movie.MWMovieDao
import com.galrevel.mwdatabase.domain.mappers.movie.MWMovieEntityToMovieMapper
import com.galrevel.mwdatabase.domain.mappers.movie.MWMovieToEntityMapper
import com.galrevel.mwmodels.MWFilm

class MWDatabaseMovieRepositoryImpl(
    private val movieDao: MWMovieDao,
    private val movieEntityToMovieMapper: MWMovieEntityToMovieMapper,
    private val movieToEntityMapper: MWMovieToEntityMapper
) : MWDatabaseMovieRepository {

    override suspend fun insertMovie(movie: MWFilm) {
        movieDao.insertWithReplace(movieToEntityMapper.mapFromObject(movie))
    }

    override suspend fun getMovies(): List<MWFilm> {
        // Maps each row in the order the DAO returned it.
        return movieDao.getMovies().map {
            movieEntityToMovieMapper.mapFromObject(it)
        }
    }

    override suspend fun getMovie(movieId: String?): MWFilm? {
        // A missing row gives null here, and ?.let returns that null without mapping.
        return movieDao.getMovie(movieId.orEmpty())?.let {
            movieEntityToMovieMapper.mapFromObject(it)
        }
    }

    override suspend fun deleteMovie(movieId: String?) {
        // A null id still results in a DAO delete call, using an empty string.
        movieDao.deleteMovie(movieId.orEmpty())
    }
}
