/*
 * Receives the season map for one voice, stores it on the film and opens the seasons screen once
 * the last voice's seasons are in.
 */
package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.mwmodels.MWFilm
import com.galrevel.mwmodels.MWVoice

/**
 * Each instance is bound to one position, index, within the film's translations.
 */
class ShowTranslationsSeasonsCallback(
    private val film: MWFilm,
    private val index: Int,
    private val translations: ArrayList<MWVoice>,
    private val isDownload: Boolean,
    private val viewModel: MWDetailsViewModel
) : (HashMap<String, ArrayList<String>>?) -> Unit {
    override fun invoke(seasons: HashMap<String, ArrayList<String>>?) {
        // A null map is ignored, so if this is the last index, navigation never happens.
        if (seasons == null) return
        film.translations[index].seasons = seasons
        // Navigation depends only on this callback's index matching the last position in
        // translations, not on whether the other voices have received their seasons.
        if (index == translations.size - 1) {
            film.isDownload = isDownload
            viewModel.navigateToSeasons(film)
        }
    }
}
