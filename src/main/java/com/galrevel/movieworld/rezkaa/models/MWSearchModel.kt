package com.galrevel.movieworld.rezkaa.models

import com.galrevel.mwmodels.MWFilm
import org.jsoup.Jsoup

/** Reads the site's search pages. */
class MWSearchModel {

    /** One page of results with link, title, poster and type; an empty list past the last page. */
    fun getFilmsFromSearchPage(query: String, page: Int = 1, provider: String): ArrayList<MWFilm> {
        val document = Jsoup.connect("$provider/search/").data("q", query).data("page", page.toString()).get()
        return MWFilmModel.INSTANCE.parseItems(document.select("div.item"), provider)
    }

    companion object {
        val INSTANCE = MWSearchModel()
    }
}
