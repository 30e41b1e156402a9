package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.mwmodels.MWVoice

/**
 * Passes the seasons of the selected translation to [callback].
 */
internal fun initTranslationsSeriesResult(
    callback: ((HashMap<String, ArrayList<String>>?) -> Unit)?,
    season: MWVoice?
) {
    // With a null callback the argument is never read; otherwise null seasons throw.
    callback?.invoke(season?.seasons!!)
}
