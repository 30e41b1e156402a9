/*
 * Holds a selected show and its translations as LiveData, stores the user's chosen translation on
 * that show, and moves to the season screen or back through a local router.
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.mwmodels.MWFilm
import com.galrevel.mwmodels.MWVoice

import kotlinx.coroutines.cancel

class MWCDNTvShowVm(
    app: Application,
    private val ciceroneHolder: LocalCiceroneHolder,
) : MWBaseVm(app) {

    val showDetails = MutableLiveData<MWFilm>()
    val showTranslates = MutableLiveData<ArrayList<MWVoice>>()

    fun setDetails(data: MWFilm?) {
        showDetails.value = data
        // A null show clears both values.
        showTranslates.value = data?.translations
    }

    fun navigateToNext(selectedTranslation: MWVoice) {
        // Mutates the held film in place, so observers aren't notified; with no show set, the
        // choice is dropped and null is passed on.
        showDetails.value?.selectedTranslation = selectedTranslation
        ciceroneHolder.router.navigateTo(Screens.CDNSeason(showDetails.value))
    }

    fun onBackPressed() {
        ciceroneHolder.router.exit()
    }

    override fun onCleared() {
        // Cancels this model's coroutines before base cleanup.
        viewModelScope.cancel()
        super.onCleared()
    }

}
