/*
 * Fetches one actor's main info, appends it to the list, then on the main thread lets finishActors
 * publish the list once the iterator is exhausted.
 */
package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.movieworld.rezkaa.models.MWActorModel
import com.galrevel.mwmodels.MWActor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MWDetailsViewModel.addActor(actorModel: MWActorModel, actor: MWActor, actors: ArrayList<MWActor>, actorIterator: Iterator<MWActor>) {
	val clearActor = try {
		actorModel.getActorMainInfo(actor, provider, this)
	} catch (e:Exception) {
		// A failure is reported, and this call neither adds the actor nor runs finishActors.
		withContext(Dispatchers.Main) { reportActorError(e) }
		return
	}
	actors.add(clearActor!!)
	withContext(Dispatchers.Main) {
		finishActors(actorIterator, actors)
	}
}
