package com.galrevel.movieworld.rezkaa.models

import com.galrevel.mwmodels.MWFilm

/** Reads the site's listing pages. */
class MWNewestFilmsModel {

    /** One listing page of a category and type; may throw. */
    fun getNewestFilms(page: Int, category: String, type: String?, provider: String): ArrayList<MWFilm> =
        throw NotImplementedError("The listing parser comes with the catalog issue")

    companion object {
        val INSTANCE = MWNewestFilmsModel()
    }
}
