package com.galrevel.movieworld.rezkaa.models

import android.os.Handler
import android.os.Looper
import com.galrevel.movieworld.interfaces.IConnection
import com.galrevel.movieworld.rezkaa.utils.StringUtils
import com.galrevel.movieworld.utils.MWExceptionHelper
import com.galrevel.mwmodels.MWActor
import com.galrevel.mwmodels.MWFilm
import com.galrevel.mwmodels.MWStream
import com.galrevel.mwmodels.MWSubtitle
import com.galrevel.mwmodels.MWVoice
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements
import java.net.URI

/** Reads a film's pages: its main data, details, trailer, seasons and streams. */
class MWFilmModel {

    /** The films of a listing, search or person page: link, title, poster and type. */
    internal fun parseItems(items: Elements, host: String): ArrayList<MWFilm> = items.mapTo(ArrayList()) { item ->
        MWFilm(
            filmId = item.attr("data-id").toIntOrNull(),
            filmLink = StringUtils.resolveUrlFrom(item.selectFirst("a.item-link")?.attr("href"), host),
            posterPath = StringUtils.resolveUrlFrom(item.selectFirst("img.item-poster")?.attr("src"), host),
            title = item.selectFirst("div.item-title")?.text(),
            type = item.selectFirst("div.item-type")?.text()
        )
    }

    /** The film's page, on the current provider whatever host its link was saved with. */
    private fun filmPage(film: MWFilm, provider: String): Document =
        Jsoup.connect(provider + URI(film.filmLink!!).path).get()

    private fun readMainData(film: MWFilm, document: Document, provider: String) {
        val page = document.selectFirst("#film")!!
        film.filmId = page.attr("data-id").toInt()
        film.type = page.attr("data-type")
        film.title = page.selectFirst("h1.title")?.text()
        film.posterPath = StringUtils.resolveUrlFrom(page.selectFirst("img.poster")?.attr("src"), provider)
        film.year = page.selectFirst("div.year")?.text()
        film.ratingIMDB = page.selectFirst("span.rating-imdb")?.text()?.toDoubleOrNull()?.toString()
        film.ratingKP = page.selectFirst("span.rating-kp")?.text()?.toDoubleOrNull()?.toString()
        film.ratingHR = page.selectFirst("span.rating-hr")?.text()?.toDoubleOrNull()?.toString()
        film.hasMainData = true
    }

    private fun people(document: Document, selector: String, provider: String): ArrayList<MWActor> =
        document.select(selector).mapTo(ArrayList()) { link ->
            val id = link.attr("href").filter { it.isDigit() }.toInt()
            MWActor(id = id, pid = id, name = link.text(), link = StringUtils.resolveUrlFrom(link.attr("href"), provider))
        }

    /**
     * Takes the next [count] films off [films], loads their main data and calls back on the main
     * thread with them, even when there were none. A failure is reported to [view], and the films
     * loaded before it are still called back.
     */
    fun getFilmsData(films: ArrayList<MWFilm>, count: Int, provider: String, view: IConnection, callback: (ArrayList<MWFilm>) -> Unit) {
        val batch = ArrayList<MWFilm>()
        try {
            while (batch.size < count && films.isNotEmpty()) {
                val film = films.removeAt(0)
                readMainData(film, filmPage(film, provider), provider)
                batch.add(film)
            }
        } catch (e: Exception) {
            MWExceptionHelper.INSTANCE.catchException(e, view)
        }
        Handler(Looper.getMainLooper()).post { callback(batch) }
    }

    /** Everything the details screen shows. Throws what Jsoup throws. */
    fun getAdditionalData(film: MWFilm, provider: String): MWFilm {
        val document = filmPage(film, provider)
        readMainData(film, document, provider)
        val page = document.selectFirst("#film")!!
        film.runtime = page.selectFirst("div.runtime")?.text()
        film.description = page.selectFirst("div.description")?.text()
        film.genres = page.select("ul.genres li").mapTo(ArrayList()) { it.text() }
        film.countries = page.select("ul.countries li").mapTo(ArrayList()) { it.text() }
        film.actors = people(document, "div.actors a.person", provider)
        film.directors = people(document, "div.directors a.person", provider)
        film.related = parseItems(page.select("div.related div.item"), provider)
        film.translations = page.select("ul.voices li").mapTo(ArrayList()) { MWVoice(id = it.attr("data-voice-id"), name = it.text()) }
        film.isMovieTranslation = page.attr("data-series") != "true"
        film.voiceNameWhenIsOne = film.translations.singleOrNull()?.name
        film.hasAdditionalData = true
        return film
    }

    /** The film's YouTube id. */
    fun getTrailer(film: MWFilm, provider: String): String =
        filmPage(film, provider).selectFirst("div.trailer")!!.attr("data-youtube")

    private fun readStreams(url: String): ArrayList<MWStream> =
        Jsoup.connect(url).get().select("ul.streams li").mapTo(ArrayList()) { stream ->
            MWStream(
                quality = stream.attr("data-quality"),
                url = stream.attr("data-url"),
                subtitles = stream.select("span.subtitle").mapTo(ArrayList()) { MWSubtitle(it.attr("data-lang"), it.attr("data-url")) }
            )
        }

    /** The streams of one voice of a film; a failure is reported to [view] and gives none. */
    fun parseStreams(voice: MWVoice, filmId: Int, provider: String, view: IConnection): ArrayList<MWStream> = try {
        readStreams("$provider/streams/$filmId/${voice.id}/")
    } catch (e: Exception) {
        MWExceptionHelper.INSTANCE.catchException(e, view)
        arrayListOf()
    }

    /** Season number to episode numbers, in the site's order; null after a failure reported to [view]. */
    fun getSeason(filmId: Int, voice: MWVoice, provider: String, view: IConnection): HashMap<String, ArrayList<String>>? = try {
        Jsoup.connect("$provider/seasons/$filmId/${voice.id}/").get().select("ul.seasons li").associateTo(LinkedHashMap()) { season ->
            season.attr("data-season") to season.select("span.episode").mapTo(ArrayList()) { it.text() }
        }
    } catch (e: Exception) {
        MWExceptionHelper.INSTANCE.catchException(e, view)
        null
    }

    /** The streams of one episode. Throws what Jsoup throws. */
    fun getStreamsByEpisodeId(voice: MWVoice, filmId: Int, season: String, episode: String, provider: String): ArrayList<MWStream> =
        readStreams("$provider/streams/$filmId/${voice.id}/$season/$episode/")

    companion object {
        val INSTANCE = MWFilmModel()
    }
}
