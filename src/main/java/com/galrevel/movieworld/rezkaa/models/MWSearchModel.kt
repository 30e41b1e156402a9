package com.galrevel.movieworld.rezkaa.models

import com.galrevel.mwmodels.MWFilm

/** Reads the site's search pages. */
class MWSearchModel {

    /** One page of results; an empty list past the last page. */
    fun getFilmsFromSearchPage(query: String, page: Int = 1, provider: String): ArrayList<MWFilm> =
        throw NotImplementedError("The search parser comes with the catalog issue")

    companion object {
        val INSTANCE = MWSearchModel()
    }
}
