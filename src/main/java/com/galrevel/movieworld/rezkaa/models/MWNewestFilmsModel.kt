package com.galrevel.movieworld.rezkaa.models

import com.galrevel.mwmodels.MWFilm
import org.jsoup.Jsoup

/** Reads the site's listing pages: provider/category/[type/]page/N/. */
class MWNewestFilmsModel {

    /** One listing page of a category and type; empty past the last page. Throws what Jsoup throws. */
    fun getNewestFilms(page: Int, category: String, type: String?, provider: String): ArrayList<MWFilm> {
        val url = "$provider/$category/" + (type?.let { "$it/" } ?: "") + "page/$page/"
        return MWFilmModel.INSTANCE.parseItems(Jsoup.connect(url).get().select("div.item"), provider)
    }

    companion object {
        val INSTANCE = MWNewestFilmsModel()
    }
}
