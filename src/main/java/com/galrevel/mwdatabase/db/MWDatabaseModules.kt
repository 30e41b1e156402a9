/*
 * Registers the local movie storage stack with Koin as singletons: one Room database, its movie
 * and history DAOs, four mappers and two repositories. Each `get()` is resolved by the type the
 * receiving parameter expects, so every DAO and repository shares the same database instance.
 * `androidApplication()` requires Koin to be started with an Android context.
 */
package com.galrevel.mwdatabase.db

import android.app.Application
import androidx.room.Room
import com.galrevel.mwdatabase.dao.history.MWHistoryDao
import com.galrevel.mwdatabase.dao.movie.MWMovieDao
import com.galrevel.mwdatabase.domain.mappers.history.MWHistoryEntityToMovieMapper
import com.galrevel.mwdatabase.domain.mappers.history.MWMovieToHistoryEntityMapper
import com.galrevel.mwdatabase.domain.mappers.movie.MWMovieEntityToMovieMapper
import com.galrevel.mwdatabase.domain.mappers.movie.MWMovieToEntityMapper
import com.galrevel.mwdatabase.repository.history.MWDatabaseHistoryRepository
import com.galrevel.mwdatabase.repository.history.MWDatabaseHistoryRepositoryImpl
import com.galrevel.mwdatabase.repository.movie.MWDatabaseMovieRepository
import com.galrevel.mwdatabase.repository.movie.MWDatabaseMovieRepositoryImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val databaseModules = module {
    fun provideDatabase(application: Application): MWDatabase {
        return Room.databaseBuilder(application, MWDatabase::class.java, MWDatabaseName.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    fun provideMovieDao(database: MWDatabase): MWMovieDao {
        return database.movieDao()
    }

    fun provideHistoryDao(database: MWDatabase): MWHistoryDao {
        return database.historyDao()
    }

    single {
        provideDatabase(application = androidApplication())
    }

    // Both DAO singletons resolve the one `MWDatabase` single, so neither opens a second
    // connection.
    single { provideMovieDao(get()) }

    single { provideHistoryDao(get()) }

    single {
        MWMovieToEntityMapper()
    }

    single {
        MWMovieEntityToMovieMapper()
    }

    single {
        MWMovieToHistoryEntityMapper()
    }

    single {
        MWHistoryEntityToMovieMapper()
    }

    // Bound to the interface type, so callers must request `MWDatabaseMovieRepository`. The two
    // mapper `get()` calls work only because each mapper is a distinct class.
    single<MWDatabaseMovieRepository> {
        MWDatabaseMovieRepositoryImpl(
            movieDao = get(),
            movieEntityToMovieMapper = get(),
            movieToEntityMapper = get(),
        )
    }

    single<MWDatabaseHistoryRepository> {
        MWDatabaseHistoryRepositoryImpl(
            historyDao = get(),
            historyEntityToMovieMapper = get(),
            movieToHistoryEntityMapper = get(),
        )
    }
}
