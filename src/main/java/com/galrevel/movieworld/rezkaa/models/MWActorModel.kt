package com.galrevel.movieworld.rezkaa.models

import com.galrevel.movieworld.interfaces.IConnection
import com.galrevel.mwmodels.MWActor

/** Reads the site's person pages, from the person's link. */
class MWActorModel {

    /** Fills the actor's name and photo in place. */
    fun getMainInfo(actor: MWActor): Unit =
        throw NotImplementedError("The person parser comes with the catalog issue")

    /** The person's details and films. */
    fun getActorFilms(actor: MWActor, view: IConnection): MWActor? =
        throw NotImplementedError("The person parser comes with the catalog issue")

    companion object {
        val INSTANCE = MWActorModel()
    }
}
