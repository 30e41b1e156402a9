/*
 * Room DAO for movie_table, mirroring the history DAO. It offers lookup by id, a full listing,
 * deletion by id and bulk insert, alongside the inherited single-entity writes.
 */
package com.galrevel.mwdatabase.dao.movie

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrevel.mwdatabase.dao.base.MWBaseDao
import com.galrevel.mwdatabase.entities.movies.MWMovieEntity

@Dao
interface MWMovieDao : MWBaseDao<MWMovieEntity> {

    /**
     * Returns null if the id is absent.
     */
    @Query("select * from movie_table where id = :movieId")
    suspend fun getMovie(movieId: String): MWMovieEntity?

    @Query("select * from movie_table")
    suspend fun getMovies(): List<MWMovieEntity>

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("delete from movie_table where id = :movieId")
    suspend fun deleteMovie(movieId: String)

    /**
     * Each movie with an existing key replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovies(movies: List<MWMovieEntity>)
}
