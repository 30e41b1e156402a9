package com.galrevel.movieworld.rezkaa.models

import com.galrevel.movieworld.interfaces.IConnection
import com.galrevel.mwmodels.MWFilm
import com.galrevel.mwmodels.MWStream
import com.galrevel.mwmodels.MWVoice

/** Reads a film's pages: its main data, details, trailer, seasons and streams. */
class MWFilmModel {

    /** Loads the main data of the next [count] films taken off [films] and calls back on the main thread. */
    fun getFilmsData(films: ArrayList<MWFilm>, count: Int, provider: String, view: IConnection, callback: (ArrayList<MWFilm>) -> Unit): Unit =
        throw NotImplementedError("The film parser comes with the catalog issue")

    /** Everything the details screen shows. */
    fun getAdditionalData(film: MWFilm, provider: String): MWFilm =
        throw NotImplementedError("The film parser comes with the catalog issue")

    /** The film's YouTube id. */
    fun getTrailer(film: MWFilm, provider: String): String =
        throw NotImplementedError("The film parser comes with the catalog issue")

    /** The streams of one voice of a film. */
    fun parseStreams(voice: MWVoice, filmId: Int, provider: String, view: IConnection): ArrayList<MWStream> =
        throw NotImplementedError("The stream parser comes with the watching issue")

    /** Season number to episode numbers, in the site's order. */
    fun getSeason(filmId: Int, voice: MWVoice, provider: String, view: IConnection): HashMap<String, ArrayList<String>>? =
        throw NotImplementedError("The season parser comes with the watching issue")

    /** The streams of one episode; may throw. */
    fun getStreamsByEpisodeId(voice: MWVoice, filmId: Int, season: String, episode: String, provider: String): ArrayList<MWStream> =
        throw NotImplementedError("The stream parser comes with the watching issue")

    companion object {
        val INSTANCE = MWFilmModel()
    }
}
