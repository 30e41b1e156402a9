package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.movieworld.rezkaa.models.MWActorModel
import com.galrevel.mwmodels.MWActor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the main info of [director] into [directors] and continues with the
 * next director on the main thread; a failure is reported on the main thread.
 */
internal suspend fun initDirectorsAction(
    actorModel: MWActorModel,
    director: MWActor,
    viewModel: MWDetailsViewModel,
    directors: ArrayList<MWActor>,
    directorIterator: Iterator<MWActor>
) {
    val actorMainInfo = try {
        actorModel.getActorMainInfo(
            director,
            viewModel.provider,
            viewModel
        )
    } catch (e: Exception) {
        // On failure this returns early, so nothing is added and no further director is loaded;
        // only the error handler runs, on the main thread.
        return withContext(
            Dispatchers.Main
        ) {
            catchInitDirectorsError(
                e,
                viewModel
            )
        }
    }
    // A null result throws here, outside the catch above, so the error handler does not see it.
    directors.add(actorMainInfo!!)
    // The next director loads only after this one is added, keeping iterator order.
    withContext(Dispatchers.Main) {
        loadNextDirector(
            directorIterator,
            viewModel,
            directors
        )
    }
}
