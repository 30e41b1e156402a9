/*
 * Room database that registers the history and movie entities and exposes one DAO per table. Room
 * generates the concrete subclass and the DAO implementations.
 */
package com.galrevel.mwdatabase.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.galrevel.mwdatabase.dao.history.MWHistoryDao
import com.galrevel.mwdatabase.dao.movie.MWMovieDao
import com.galrevel.mwdatabase.entities.history.MWHistoryEntity
import com.galrevel.mwdatabase.entities.movies.MWMovieEntity

/**
 * Changing either entity's schema requires raising version.
 */
@Database(
    entities = [MWHistoryEntity::class, MWMovieEntity::class],
    version = 1
)
abstract class MWDatabase : RoomDatabase() {
    abstract fun historyDao(): MWHistoryDao

    abstract fun movieDao(): MWMovieDao
}
