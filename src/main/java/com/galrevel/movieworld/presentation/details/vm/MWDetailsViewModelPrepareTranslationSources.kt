/*
 * Turns each voice into a source whose streams come from initStreams, honouring the video-cache
 * flag. Then, on the main thread, it stores the sources, the voices and the download flag in
 * filmData and opens the videos screen.
 */
package com.galrevel.movieworld.presentation.details.vm

import com.galrevel.mwmodels.MWSource
import com.galrevel.mwmodels.MWVoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MWDetailsViewModel.prepareTranslationSources(
    translations: ArrayList<MWVoice>, isVideoCache: Boolean, isDownload: Boolean
) {
    val sources = ArrayList<MWSource>()
    val updatedTranslations = ArrayList<MWVoice>()
    for (data in translations) {
        // A voice with no name still gets a source, labelled with an empty string, so the sources
        // list stays the same length as the voices list.
        val source = MWSource(data.name.orEmpty())
        source.streams = this@prepareTranslationSources.initStreams(data, isVideoCache)
        updatedTranslations.add(data)
        sources.add(source)
    }
    // All three fields are set before navigateToVideos, so the videos screen reads complete data.
    withContext(Dispatchers.Main) {
        filmData.value.streams = sources
        filmData.value.isDownload = isDownload
        filmData.value.translations = updatedTranslations
        this@prepareTranslationSources.navigateToVideos()
    }
}
