package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.mwmodels.MWActor

// Publishes the collected directors once the last one has been loaded
internal fun MWDetailsViewModel.finishDirectors(directorIterator: Iterator<MWActor>, directors: ArrayList<MWActor>) {
	// hasNext only peeks; directors publish after the caller takes the last one.
	if (!directorIterator.hasNext()) {
		filmData.value!!.directors = directors
		movieDirectors.accept(directors)
	}
}
