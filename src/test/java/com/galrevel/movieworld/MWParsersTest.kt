/*
 * Runs the parsing models directly, without any screen, against a local site started from
 * catalog.json. The tests cover listing pages, search, film details, person pages and how
 * MWExceptionHelper turns failures into error types. Recorder takes the place of a screen: it
 * keeps each reported error in order, so a test checks what was reported instead of what was
 * shown.
 */
package com.galrevel.movieworld

import com.galrevel.movieworld.interfaces.IConnection
import com.galrevel.movieworld.rezkaa.models.MWActorModel
import com.galrevel.movieworld.rezkaa.models.MWFilmModel
import com.galrevel.movieworld.rezkaa.models.MWNewestFilmsModel
import com.galrevel.movieworld.rezkaa.models.MWSearchModel
import com.galrevel.movieworld.utils.MWExceptionHelper
import com.galrevel.mwmodels.MWActor
import com.galrevel.mwmodels.MWFilm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.jsoup.HttpStatusException
import stubs.site.MWSiteStandIn
import java.io.File

class MWParsersTest {

    /**
     * JUnit creates a new instance for each test, so each test starts its own site and stops it in
     * tearDown.
     */
    private val site = MWSiteStandIn(File("../stubs/site/catalog.json")).apply { start() }

    private class Recorder : IConnection {
        val errors = ArrayList<Pair<IConnection.ErrorType, String>>()
        override fun showConnectionError(errorType: IConnection.ErrorType, message: String) {
            errors.add(errorType to message)
        }
    }

    @After
    fun tearDown() = site.stop()

    @Test
    fun listingsPageByTenAndEndWithAnEmptyPage() {
        val model = MWNewestFilmsModel.INSTANCE
        // Popular cartoons come as ten, then two, then empty pages, so an empty list marks the
        // end.
        val pages = (1..6).map { model.getNewestFilms(it, "popular", "cartoons", site.address) }
        assertEquals(listOf(10, 2, 0, 0, 0, 0), pages.map { it.size })
        assertTrue(pages.flatten().all { it.type == "Мультфильм" && it.filmLink!!.startsWith(site.address) })
        // getAdditionalData loads each film's page for its KP rating; the popular order must match
        // that rating, highest first.
        val ratings = pages.flatten().map { MWFilmModel.INSTANCE.getAdditionalData(it, site.address).ratingKP!!.toDouble() }
        assertEquals(ratings.sortedDescending(), ratings)
        // The newest films without a type number 48: four full pages, then 8, then an empty page.
        assertEquals(listOf(10, 10, 10, 10, 8, 0), (1..6).map { model.getNewestFilms(it, "last", null, site.address).size })
    }

    @Test
    fun searchFindsTitlesAndStopsWithAnEmptyPage() {
        val search = MWSearchModel.INSTANCE
        val first = search.getFilmsFromSearchPage("маяк", 1, site.address)
        assertTrue(first.isNotEmpty() && first.all { "маяк" in it.title!!.lowercase() })
        assertEquals(0, search.getFilmsFromSearchPage("маяк", 2, site.address).size)
        assertEquals(0, search.getFilmsFromSearchPage("нет такого", 1, site.address).size)
    }

    @Test
    fun detailsReadEveryFieldAndAFilmOnAnotherHostIsReadFromTheProvider() {
        // The saved link names another host; filmPage keeps only its path, so the film is read
        // from the provider.
        val saved = MWFilm(filmLink = "http://old-host.example/film/1011/")
        val film = MWFilmModel.INSTANCE.getAdditionalData(saved, site.address)
        assertEquals(1011, film.filmId)
        assertEquals("Ночной маяк", film.title)
        assertEquals("Аниме", film.type)
        assertEquals("83 мин.", film.runtime)
        assertEquals("5.2", film.ratingIMDB)
        assertEquals(3, film.actors!!.size)
        // Person links are resolved against the provider address.
        assertTrue(film.actors!!.all { it.link!!.startsWith(site.address + "/person/") && it.name!!.isNotBlank() })
        assertEquals(3, film.related.size)
        assertTrue(film.translations.isNotEmpty())
        // false means the page marks the film as a series.
        assertEquals(false, film.isMovieTranslation)
        // A YouTube video id is 11 characters long.
        assertEquals(11, MWFilmModel.INSTANCE.getTrailer(film, site.address).length)
    }

    @Test
    fun aPersonIsFilledFromTheirLinkAndAMissingPageIsReportedNotThrown() {
        val actor = MWActor(id = 2, pid = 2, link = site.address + "/person/2/")
        val recorder = Recorder()
        val full = MWActorModel.INSTANCE.getActorFilms(actor, recorder)!!
        assertEquals("Иван Смирнов", full.name)
        assertTrue(full.photo!!.endsWith("/img/person/2.png"))
        assertTrue(full.personCareerFilms.isNotEmpty())

        val missing = MWActor(id = 99, pid = 99, link = site.address + "/person/99/")
        // On a missing page getMainInfo leaves the name null and does not throw.
        MWActorModel.INSTANCE.getMainInfo(missing)
        assertNull(missing.name)
        assertNull(MWActorModel.INSTANCE.getActorFilms(missing, recorder))
        // single() means only getActorFilms reported anything, and its 404 was reported as EMPTY.
        assertEquals(IConnection.ErrorType.EMPTY, recorder.errors.single().first)
    }

    @Test
    fun httpErrorsAreMappedByTheExceptionHelper() {
        val recorder = Recorder()
        listOf(503, 404, 401, 500).forEach {
            // Each status goes through the helper in turn, so the recorded types line up with 503,
            // 404, 401 and 500.
            MWExceptionHelper.INSTANCE.catchException(HttpStatusException("status", it, site.address), recorder)
        }
        // 503 becomes PROVIDER_TIMEOUT, 404 EMPTY, 401 EMPTY_SEARCH and 500 ERROR.
        assertEquals(
            listOf(IConnection.ErrorType.PROVIDER_TIMEOUT, IConnection.ErrorType.EMPTY, IConnection.ErrorType.EMPTY_SEARCH, IConnection.ErrorType.ERROR),
            recorder.errors.map { it.first }
        )
        // A site that the network blocks fails before any status: an unknown host or a refused handshake.
        recorder.errors.clear()
        MWExceptionHelper.INSTANCE.catchException(java.net.UnknownHostException("site"), recorder)
        MWExceptionHelper.INSTANCE.catchException(javax.net.ssl.SSLHandshakeException("site"), recorder)
        assertEquals(listOf(IConnection.ErrorType.BLOCKED_SITE, IConnection.ErrorType.BLOCKED_SITE), recorder.errors.map { it.first })
        // An unknown type turns the listing address into a page the site does not have;
        // getNewestFilms lets the HttpStatusException out instead of reporting it.
        val unknownType = runCatching { MWNewestFilmsModel.INSTANCE.getNewestFilms(1, "last", "documentaries", site.address) }
        assertEquals(404, (unknownType.exceptionOrNull() as HttpStatusException).statusCode)
    }
}
