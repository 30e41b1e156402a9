/*
 * Holds one film's details and stream sources for a screen and records that film in viewing
 * history. setDetails must run first; insertHistoryMovie then writes a trimmed copy through the
 * history use case and calls getHistoryMovie, which reads the record back onto the main thread.
 */
package com.galrevel.movieworld.presentation.videos.rz.movie.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.mwdatabase.db.extensions.dataBaseRequest
import com.galrevel.mwdatabase.db.extensions.work
import com.galrevel.mwdatabase.domain.use_cases.history.MWHistoryUseCase
import com.galrevel.mwmodels.MWFilm
import com.galrevel.mwmodels.MWSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MWCDNMovieVm(
    app: Application,
    private val ciceroneHolder: LocalCiceroneHolder,
    internal val historyUseCase: MWHistoryUseCase
) :
    MWBaseVm(app) {
    val movieDetails = MutableLiveData<MWFilm?>()
    val moviesSrc = MutableLiveData<ArrayList<MWSource>?>()

    /**
     * Starts as null, so observers see null until a history lookup finishes.
     */
    val historyMovie = MutableLiveData<MWFilm?>().also { it.value = null }
    fun setDetails(data: MWFilm?) {
        movieDetails.value = data
        moviesSrc.value = data?.streams

    }


    fun getHistoryMovie() {
        dataBaseRequest {

            work {
                // With no details set, toString() on the null id gives "null", which becomes the
                // lookup key.
                val result = historyUseCase.getHistory(movieDetails.value?.filmId.toString())
                // LiveData.value may only be set on the main thread, hence the switch.
                withContext(Dispatchers.Main) {
                    historyMovie.value = result
                }
            }
        }
    }

    fun insertHistoryMovie() {
        // The copy is taken from the details at call time, before the background work, and keeps
        // only these fields.
        val movie: MWFilm? = movieDetails.value?.let { data ->
            MWFilm(
                filmId = data.filmId,
                filmLink = data.filmLink,
                posterPath = data.posterPath,
                title = data.title,
                type = data.type,
                year = data.year.toString()
            )
        }
        dataBaseRequest {
            work {
                // With no details, nothing is written, but history is still read again.
                movie?.let { historyUseCase.addHistory(it) }
                withContext(Dispatchers.Main) {
                    getHistoryMovie()
                }
            }
        }
    }


    fun onBackPressed() {
        ciceroneHolder.router.exit()
    }
}
