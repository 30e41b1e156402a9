package com.galrevel.movieworld.rezkaa.models

import com.galrevel.movieworld.interfaces.IConnection
import com.galrevel.movieworld.rezkaa.utils.StringUtils
import com.galrevel.movieworld.utils.MWExceptionHelper
import com.galrevel.mwmodels.MWActor
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/** Reads the site's person pages, from the person's link. */
class MWActorModel {

    private fun load(actor: MWActor): Document {
        val document = Jsoup.connect(actor.link!!).get()
        actor.name = document.selectFirst("h1.name")?.text() ?: actor.name
        actor.photo = StringUtils.resolveUrlFrom(document.selectFirst("img.photo")?.attr("src"), actor.link)
        actor.hasMainData = true
        return document
    }

    /** Fills the actor's name and photo in place; a failure leaves the actor as it was. */
    fun getMainInfo(actor: MWActor) {
        try {
            load(actor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The person's details and films, or null after reporting a failure to [view]. */
    fun getActorFilms(actor: MWActor, view: IConnection): MWActor? = try {
        val document = load(actor)
        actor.age = document.selectFirst("div.age")?.text()
        actor.careers = document.selectFirst("div.careers")?.text()
        actor.birthday = document.selectFirst("div.birthday")?.text()
        actor.birthplace = document.selectFirst("div.birthplace")?.text()
        actor.personCareerFilms = MWFilmModel.INSTANCE.parseItems(document.select("div.films div.item"), actor.link!!)
        actor
    } catch (e: Exception) {
        MWExceptionHelper.INSTANCE.catchException(e, view)
        null
    }

    companion object {
        val INSTANCE = MWActorModel()
    }
}
