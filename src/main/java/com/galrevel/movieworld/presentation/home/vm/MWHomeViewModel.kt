/*
 * Drives the home screen's film feed: getNextFilms fetches a newest-films list once per mode, then
 * passes it with 12 and the provider to MWFilmModel.getFilmsData, whose callback results are
 * appended to an accumulating list and published through LiveData. Unfiltered and filtered loads
 * keep separate source lists, accumulators and LiveData. Connection errors reach the UI through
 * the error command, and film taps navigate via the local router.
 */
package com.galrevel.movieworld.presentation.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.base.vm.MWCommand
import com.galrevel.movieworld.base.vm.command
import com.galrevel.movieworld.components.constants.RezkaConstants
import com.galrevel.movieworld.interfaces.IConnection
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.movieworld.rezkaa.models.MWFilmModel
import com.galrevel.movieworld.rezkaa.models.MWNewestFilmsModel
import com.galrevel.movieworld.utils.MWExceptionHelper
import com.galrevel.mwmodels.MWFilm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MWHomeViewModel(app: Application, private val ciceroneHolder: LocalCiceroneHolder) :
    MWBaseVm(app), IConnection {
    /**
     * Holds moviesList itself, so each update republishes the same growing list object rather than
     * a copy.
     */
    val movies = MutableLiveData<ArrayList<MWFilm>>()

    val moviesList = ArrayList<MWFilm>()

    val filteredMovies = MutableLiveData<ArrayList<MWFilm>>()

    val filteredList = ArrayList<MWFilm>()

    var filmsForMainData = ArrayList<MWFilm>()

    var filterFilmsForMainData = ArrayList<MWFilm>()

    /**
     * The default equals what a first load with page 1 sets it to (1 + 1).
     */
    val loadPage = MutableLiveData<Int>(2)

    val isFiltered = MutableLiveData(false)

    /**
     * Read when each load starts, so a change affects only loads begun afterwards.
     */
    var provider = RezkaConstants.DEFAULT_PROVIDER

    val error: MWCommand<String> = command()

    val isShown = MutableLiveData(false)

    /** Loads run one at a time, so two page requests never fetch or page the same list at once. */
    private val loadDispatcher = Dispatchers.IO.limitedParallelism(1)

    fun getNextFilms(
        page: Int = 1,
        category: String = RezkaConstants.NEWEST_CATEGORY,
        type: String? = null,
        isFiltered: Boolean = false
    ) {
        // This parameter shadows the isFiltered LiveData field; it only picks which set of lists
        // is used and never updates that field.
        if (isFiltered) {
            viewModelScope.launch(loadDispatcher) {
                // The list of newest films is fetched only once; later calls page through it
                if (filterFilmsForMainData.size == 0) {
                    try {
                        filterFilmsForMainData =
                            MWNewestFilmsModel.INSTANCE.getNewestFilms(page, category, type, provider)
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            MWExceptionHelper.INSTANCE.catchException(e, this@MWHomeViewModel)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        // Runs even after a failed fetch, so page 1 still moves loadPage to 2.
                        loadPage.value = page + 1
                    }
                }
                MWFilmModel.INSTANCE.getFilmsData(
                    filterFilmsForMainData,
                    12,
                    provider,
                    this@MWHomeViewModel
                ) {
                    // Results are appended, never replaced, so filteredList keeps every film
                    // loaded so far.
                    filteredList.addAll(it)
                    filteredMovies.value = filteredList
                }
            }
        } else {
            viewModelScope.launch(loadDispatcher) {
                // Same flow as the filtered branch, using filmsForMainData, moviesList and movies
                // instead.
                if (filmsForMainData.size == 0) {
                    try {
                        filmsForMainData =
                            MWNewestFilmsModel.INSTANCE.getNewestFilms(page, category, type, provider)
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            MWExceptionHelper.INSTANCE.catchException(e, this@MWHomeViewModel)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        loadPage.value = page + 1
                    }
                }
                MWFilmModel.INSTANCE.getFilmsData(filmsForMainData, 12, provider, this@MWHomeViewModel) {
                    moviesList.addAll(it)
                    movies.value = moviesList
                }
            }
        }
    }
  
    fun navigateToDetails(film: MWFilm) {
        ciceroneHolder.router.navigateTo(Screens.Details(film))
    }

    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

    override fun showConnectionError(errorType: IConnection.ErrorType, message: String) {
        // A null isShown also suppresses the message, because only an exact false lets it through.
        if (isShown.value == false) {
            error.accept(message)
        }
    }
}
