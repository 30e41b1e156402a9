package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.mwmodels.MWActor

// Publishes the collected actors once the last one has been loaded
internal fun MWDetailsViewModel.finishActors(actorIterator: Iterator<MWActor>, actors: ArrayList<MWActor>) {
	// hasNext only peeks; it is false once the caller has taken every element.
	if (!actorIterator.hasNext()) {
		filmData.value!!.actors = actors
		movieActors.accept(actors)
	}
}
