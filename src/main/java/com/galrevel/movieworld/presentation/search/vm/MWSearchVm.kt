package com.galrevel.movieworld.presentation.search.vm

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
import com.galrevel.movieworld.rezkaa.models.MWSearchModel
import com.galrevel.movieworld.utils.MWExceptionHelper
import com.galrevel.mwmodels.MWFilm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MWSearchVm(
    app: Application, private val ciceroneHolder: LocalCiceroneHolder
) : MWBaseVm(app), IConnection {
    /**
     * Null until the first search finishes, so the first call always takes the new-query branch.
     */
    var oldQuery: String? = null
    val movies = MutableLiveData<ArrayList<MWFilm>>()
    var moviesList: ArrayList<MWFilm> = arrayListOf()
    /**
     * Next page to request for the current query. Page 1 comes from the new-query branch, so
     * paging restarts at 2.
     */
    val loadPage = MutableLiveData<Int>().apply { value = 2 }
    val error: MWCommand<String> = command()
    val isShown = MutableLiveData<Boolean>().apply { value = false }
    var provider: String = RezkaConstants.DEFAULT_PROVIDER

    /**
     * The search in flight; a newer one, or a cleared text, cancels it, so an older reply never
     * replaces what is shown.
     */
    private var searchJob: Job? = null

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun searchMovies(query: String, page: Int = 1) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            if (oldQuery == query) {
                // Same query as before: load the requested next page. A failed page posts an
                // empty list, which stops paging, instead of the previous page again.
                val found = findFilms(query, page)
                withContext(Dispatchers.Main) {
                    loadPage.value = loadPage.value!! + 1
                    // Replaces the list with this page's results rather than appending. setValue
                    // must run on the main thread.
                    moviesList = found
                    movies.value = moviesList
                }
            } else {
                // New query: start from the first page and reset paging
                val found = findFilms(query, 1)
                withContext(Dispatchers.Main) {
                    // Set only after the fetch, on the main thread. A repeat call with the same
                    // query made before this runs is still treated as new. Page 2 is set first,
                    // since the movies observer replaces the results only when it reads 2.
                    oldQuery = query
                    loadPage.value = 2
                    moviesList = found
                    movies.value = moviesList
                }
            }
        }
    }

    /** One page of results for query; a failure is reported on Main and gives none. */
    private suspend fun findFilms(query: String, page: Int): ArrayList<MWFilm> = try {
        MWSearchModel.INSTANCE.getFilmsFromSearchPage(query, page, provider)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            MWExceptionHelper.INSTANCE.catchException(e, this@MWSearchVm)
        }
        arrayListOf()
    }

    /**
     * Drops the search in flight and posts an empty list at page 2, so the grid replaces its
     * results with nothing and stops paging.
     */
    fun clearSearch() {
        searchJob?.cancel()
        loadPage.value = 2
        movies.value = arrayListOf()
    }

    fun navigateToDetails(film: MWFilm) {
        ciceroneHolder.router.navigateTo(Screens.Details(film, false))
    }

    override fun showConnectionError(errorType: IConnection.ErrorType, message: String) {
        // Also suppressed if isShown is ever null, since only an explicit false passes.
        if (isShown.value == false)
            error.accept(message)
    }


    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

}
