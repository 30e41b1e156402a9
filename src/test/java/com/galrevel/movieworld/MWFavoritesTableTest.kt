/*
 * Checks the favourites table through the MWMoviesUseCase held by Koin. Two films are added, one
 * is read back by its id given as a string, the list shows 1004 then 1005, and deleting 1004
 * leaves only 1005.
 */
package com.galrevel.movieworld

import com.galrevel.mwdatabase.domain.use_cases.movie.MWMoviesUseCase
import com.galrevel.mwmodels.MWFilm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MWFavoritesTableTest {

    @After
    fun tearDown() {
        // stopKoin ends the container started for this test's app, so the next test can start its
        // own.
        stopKoin()
    }

    @Test
    fun favouritesAreAddedReadAndDeletedByFilmId() = runBlocking {
        val movies = GlobalContext.get().get<MWMoviesUseCase>()
        movies.addMovie(MWFilm(filmId = 1004, title = "Тихий город", year = "2001", type = "Фильм", filmLink = "http://127.0.0.1/film/1004/"))
        // A film with only some of its fields set is stored as well.
        movies.addMovie(MWFilm(filmId = 1005, title = "Белый сад", type = "Сериал"))

        val saved = movies.getMovie("1004")!!
        assertEquals("Тихий город", saved.title)
        assertEquals("2001", saved.year)
        // Saved films are listed as 1004 followed by 1005.
        assertEquals(listOf(1004, 1005), movies.getMovies().map { it.filmId })

        movies.deleteMovie("1004")
        assertNull(movies.getMovie("1004"))
        assertEquals(listOf(1005), movies.getMovies().map { it.filmId })
    }
}
