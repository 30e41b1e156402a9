package com.galrevel.movieworld.presentation.details.adapter

import com.galrevel.movieworld.presentation.actor.adapter.MWActorMoviesAdapter
import com.galrevel.mwmodels.MWFilm

/** The related films on the details screen: the actor page's film row, fed with setSimilar. */
class MWSimilarAdapter(onMovieClick: (MWFilm) -> Unit) : MWActorMoviesAdapter(onMovieClick) {

    fun setSimilar(movies: ArrayList<MWFilm>) = setMovies(movies)
}
