package com.galrevel.movieworld.presentation.videos.rz.tv_show.episode.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.base.vm.MWCommand
import com.galrevel.movieworld.base.vm.command
import com.galrevel.movieworld.components.constants.RezkaConstants
import com.galrevel.movieworld.domain.model.videos.movie.parsed.MWMovieParsedSrcData
import com.galrevel.movieworld.interfaces.IConnection
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.mwdatabase.db.extensions.dataBaseRequest
import com.galrevel.mwdatabase.db.extensions.work
import com.galrevel.mwdatabase.domain.use_cases.history.MWHistoryUseCase
import com.galrevel.mwmodels.MWFilm
import com.galrevel.mwmodels.MWSource
import com.galrevel.mwmodels.MWStream
import com.galrevel.movieworld.rezkaa.models.MWFilmModel
import com.galrevel.movieworld.utils.MWExceptionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the streams for each episode of a show's selected season into episodeSources, and reads or
 * writes the show's entry in history storage. Connection errors reach it through IConnection and
 * are passed on to error.
 */
class MWCDNEpisodeVm(app: Application, private val ciceroneHolder: LocalCiceroneHolder,
                     private val historyUseCase: MWHistoryUseCase
):MWBaseVm(app), IConnection {
    /**
     * Set on the main thread by setShowDetails; the history methods read filmId and other fields
     * from it, so they depend on it being set first.
     */
    val showDetails = MutableLiveData<MWFilm>()
    val episodeSources = MutableLiveData<ArrayList<MWSource>>()
    val videos = MutableLiveData<ArrayList<ArrayList<MWMovieParsedSrcData>>>()
    /**
     * Stays null until getHistoryMovie finishes, and stays null when the lookup finds nothing.
     */
    val historyMovie = MutableLiveData<MWFilm?>(null)


    /**
     * Passed to every stream request, so a change affects only the episodes requested after it.
     */
    var provider = RezkaConstants.DEFAULT_PROVIDER
    val error = command<String>()
    /**
     * While true, showConnectionError drops messages instead of emitting them.
     */
    val isShown = MutableLiveData(false)
    fun setShowDetails(details: MWFilm?) {
        showDetails.value = details
        // The work runs in viewModelScope, so onCleared cancels it and no further episode is loaded
        // once the screen is gone.
        viewModelScope.launch(Dispatchers.IO) {
            val voice = details?.selectedTranslation
            val season = details?.selectedTranslation?.selectedSeason
            // A null translation or season, or a season key missing from the map, gives an empty
            // list, so episodeSources is published as an empty list.
            val episodes = details?.selectedTranslation?.seasons?.get(season).orEmpty()
            val sources = arrayListOf<MWSource>()
            episodes.forEach {episode ->
                ensureActive()
                val filmModel = MWFilmModel.INSTANCE
                // Stays empty when the request throws, so a failed episode still gets an entry
                // with no streams.
                var sourceData = arrayListOf<MWStream>()
                try {
                    // Missing voice, film id or season fail here and are reported like a load error
                    sourceData = filmModel.getStreamsByEpisodeId(
                        voice!!, details!!.filmId!!,
                        season!!, episode, provider
                    )

                }catch (e: Exception){
                    // The exception and this view model are handed to MWExceptionHelper on the
                    // main thread, and the loop then moves on to the next episode.
                    withContext(Dispatchers.Main) {
                        MWExceptionHelper.INSTANCE.catchException(e, this@MWCDNEpisodeVm)
                    }
                }

                // Each episode adds exactly one entry, in the same order as the season's episode
                // list.
                sources.add(MWSource(episode, sourceData))
            }
            // Published once, after every episode has been requested, not one episode at a time.
            withContext(Dispatchers.Main) {
                episodeSources.value = sources
            }

        }
    }
    // Renamed on the JVM because the historyMovie property getter uses the same signature
    @JvmName("loadHistoryMovie")
    fun getHistoryMovie() {
        dataBaseRequest {
            work {
                // With no showDetails, the lookup key is the text "null".
                val historyMovieResult = historyUseCase.getHistory(showDetails.value?.filmId.toString())

                withContext(Dispatchers.Main) {
                    historyMovie.value = historyMovieResult
                }
            }
        }
    }
    fun insertHistoryMovie(){

        // Copies only the identity and display fields, and converts year to text.
        val movie = showDetails.value?.run {
            MWFilm(filmId = filmId, title = title, type = type, year = year.toString(), posterPath = posterPath, filmLink = filmLink)
        }
        dataBaseRequest {
            work {
                // With no showDetails nothing is stored, but the history is still reloaded
                // afterwards.
                movie?.let { historyUseCase.addHistory(it) }

                withContext(Dispatchers.Main){
                    getHistoryMovie()
                }

            }
        }
    }
    override fun showConnectionError(errorType: IConnection.ErrorType, message: String) {
        // A null isShown also suppresses the message, because only an exact false lets it through.
        if (isShown.value == false) error.accept(message)
    }
    fun onBackPressed(){
        ciceroneHolder.router.exit()
    }



    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }
}
