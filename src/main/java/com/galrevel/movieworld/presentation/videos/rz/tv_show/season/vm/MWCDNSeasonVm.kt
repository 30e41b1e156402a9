/*
 * Holds the season screen's state as two LiveData values: the show and its list of seasons.
 * setShowDetails builds the season list from the seasons map of the selected translation.
 * navigateToEpisodes writes the chosen season onto that same film object, then routes to the
 * episode screen through the local Cicerone router.
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.season.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.mwmodels.MWFilm
import com.galrevel.mwmodels.MWSeason
import kotlinx.coroutines.cancel

class MWCDNSeasonVm(
    app: Application,
    private val ciceroneHolder: LocalCiceroneHolder
) : MWBaseVm(app) {

    private val showDetails: MutableLiveData<MWFilm> = MutableLiveData()
    private val seasons: MutableLiveData<ArrayList<MWSeason>> = MutableLiveData()

    fun getShowDetails(): MutableLiveData<MWFilm> = showDetails
    fun getSeasons(): MutableLiveData<ArrayList<MWSeason>> = seasons

    /**
     * A null film or a missing seasons map gives an empty list, never null, so the observer always
     * gets a list. For example, a map with keys "1" and "2" gives two MWSeason entries in the
     * map's iteration order.
     */
    fun setShowDetails(details: MWFilm?) {
        showDetails.value = details

        val seasonData = details?.selectedTranslation?.seasons
        val seasonList = arrayListOf<MWSeason>()
        seasonData?.entries?.iterator()?.forEach { season ->
            seasonList.add(MWSeason(season.key, season.value))
        }
        seasons.value = seasonList
    }

    fun navigateToEpisodes(season: String) {
        val show = showDetails.value
        // Changes the stored film in place, so the episode screen gets the chosen season on the
        // same object. If the show is null, navigation still goes ahead with null.
        show?.selectedTranslation?.selectedSeason = season
        ciceroneHolder.router
            .navigateTo(Screens.CDNEpisode(show))
    }

    fun onBackPressed() {
        ciceroneHolder.router.exit()
    }

    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }
}
