/*
 * Backs a movie details screen: it holds the chosen film, loads extra details and the cast and
 * crew, and hands results to observers through MWCommand and LiveData fields. Playback navigation
 * branches on whether filmData is a movie or a series and on how many translations it has. Series
 * fetch seasons for each translation and go to CDNShows, while movies parse streams for each
 * translation and go to MovieVideos. Network and parsing work runs on Dispatchers.IO in
 * viewModelScope, and each publish or navigation step switches back to Main first. Most methods
 * read filmData.value with !!, so filmData must hold a film before initActors, initDirectors,
 * navigateToNext, navigateToTorrents or initStreams run.
 */
package com.galrevel.movieworld.presentation.details.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.base.vm.MWCommand
import com.galrevel.movieworld.base.vm.command
import com.galrevel.movieworld.components.constants.RezkaConstants
import com.galrevel.movieworld.domain.model.info.similar.MWSimilarData
import com.galrevel.movieworld.interfaces.IConnection
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.movieworld.rezkaa.models.MWActorModel
import com.galrevel.movieworld.rezkaa.models.MWFilmModel
import com.galrevel.mwanalytics.MWAnalytics
import com.galrevel.mwanalytics.events.MWHomeEvents
import com.galrevel.mwdatabase.db.extensions.dataBaseRequest
import com.galrevel.mwdatabase.db.extensions.work
import com.galrevel.mwdatabase.domain.use_cases.movie.MWMoviesUseCase
import com.galrevel.mwmodels.MWActor
import com.galrevel.mwmodels.MWFilm
import com.galrevel.mwmodels.MWSource
import com.galrevel.mwmodels.MWStream
import com.galrevel.mwmodels.MWVoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Implements IConnection, and passes itself to the MWFilmModel calls for seasons and streams.
 */
class MWDetailsViewModel(
    app: Application,
    private val ciceroneHolder: LocalCiceroneHolder,
    private val analytics: MWAnalytics,
    internal val moviesUseCase: MWMoviesUseCase,
) : MWBaseVm(app), IConnection {

    val movieActors: MWCommand<List<MWActor>> = command()
    val movieDirectors: MWCommand<List<MWActor>> = command()
    val movieTrailer: MWCommand<String> = command()
    val movieSimilar: MWCommand<List<MWSimilarData>> = command()
    val openTrailer: MWCommand<Boolean> = command()
    /**
     * Starts as null. getFavoriteMovie fills it with postValue, which LiveData allows from any
     * thread.
     */
    val favoriteMovie: MutableLiveData<MWFilm> = MutableLiveData<MWFilm>().apply { value = null }
    val error: MWCommand<String> = command()
    /**
     * While this is true, showConnectionError drops messages. It starts false, so errors are shown
     * by default.
     */
    val isShown: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = false }
    /**
     * The input film set through setFilm, which movieDetails reads. filmData below holds the film
     * that the later navigation and loading methods work on.
     */
    val film: MWCommand<MWFilm> = command()
    val filmData: MWCommand<MWFilm> = command()
    /**
     * Passed to every MWFilmModel call here (getAdditionalData, parseStreams and getSeason), so it
     * must be changed before those calls to take effect.
     */
    var provider: String = RezkaConstants.DEFAULT_PROVIDER

    /**
     * A null argument is ignored, which leaves any film set earlier in place.
     */
    fun setFilm(filmData: MWFilm?) {
        filmData?.let { film.accept(it) }
    }

    /**
     * Runs off the main thread and publishes on Main. If no film has been set, nothing is
     * published. On failure the error is reported first, then an empty MWFilm() still goes to
     * filmData; either way the film is tracked.
     */
    fun movieDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            var data = MWFilm()
            try {
                data = MWFilmModel.INSTANCE.getAdditionalData(film.value ?: return@launch, provider)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    movieDetailsError(e, this@MWDetailsViewModel)
                }
            }
            withContext(Dispatchers.Main) {
                movieDetailsUpdate(this@MWDetailsViewModel, data)
            }
        }
    }

    fun movieTrailer() {
        // A mutable box that starts as an empty string and is handed to loadMovieTrailer inside
        // the IO coroutine.
        val trailer = Ref.ObjectRef<String>().apply { element = "" }
        viewModelScope.launch(Dispatchers.IO) {
            loadMovieTrailer(trailer)
        }
    }

    fun initActors() {
        // When actors is null or empty, nothing is launched and movieActors never receives a
        // value.
        if ((filmData.value!!.actors?.size ?: 0) > 0) {
            val data = arrayListOf<MWActor>()
            // The size is captured before any coroutine starts, so the check on Main compares
            // against the full number.
            val count = filmData.value!!.actors!!.size
            val iterator = filmData.value!!.actors?.iterator()
            while (iterator != null && iterator.hasNext()) {
                val model = MWActorModel.INSTANCE
                val actor = iterator.next()
                // Each actor's info is fetched in its own coroutine, and the list is collected and
                // handed to observers on Main.
                viewModelScope.launch(Dispatchers.IO) {
                    model.getMainInfo(actor)
                    withContext(Dispatchers.Main) {
                        // Additions happen only on Main, so no two coroutines change the list at
                        // once. Order follows completion, not the source list: with three actors
                        // finishing as 2, 0, 1, the published list is in that order.
                        data.add(actor)
                        // The list is published once every actor has been loaded
                        if (data.size == count) {
                            movieActors.accept(data)
                        }
                    }
                }
            }
        }
    }

    fun initDirectors() {
        // As with actors, a null or empty directors list launches nothing and publishes nothing.
        if ((filmData.value!!.directors?.size ?: 0) > 0) {
            val data = arrayListOf<MWActor>()
            val count = filmData.value!!.directors!!.size
            val iterator = filmData.value!!.directors?.iterator()
            while (iterator != null && iterator.hasNext()) {
                val model = MWActorModel.INSTANCE
                val director = iterator.next()
                viewModelScope.launch(Dispatchers.IO) {
                    model.getMainInfo(director)
                    withContext(Dispatchers.Main) {
                        // The list is filled in completion order, not in the order of the
                        // directors list.
                        data.add(director)
                        // The list is published once every director has been loaded
                        if (data.size == count) {
                            movieDirectors.accept(data)
                        }
                    }
                }
            }
        }
    }

    fun setTrailer(isOpen: Boolean) {
        openTrailer.accept(isOpen)
    }

    /**
     * Opens the details screen for another film, for example a similar title, on the router held
     * by ciceroneHolder.
     */
    fun navigateToDetails(film: MWFilm) {
        ciceroneHolder.router.navigateTo(Screens.Details(film))
    }

    fun navigateToActorDetails(actor: MWActor?) {
        ciceroneHolder.router.navigateTo(Screens.ActorDetails(actor))
    }

    fun trackMovie(title: String?, movieId: Int?) {
        // Calling toString on a null Int yields the text "null", so the event always carries a
        // string id.
        analytics.trackEvent(MWHomeEvents.movieOpened(title, movieId.toString()))
    }

    fun trackStaff(actor: MWActor?) {
        // A null actor gives a null name and the id text "null".
        analytics.trackEvent(MWHomeEvents.actorOpened(actor?.name, actor?.id.toString()))
    }

    /**
     * Does nothing when translations or isMovieTranslation is null. The default false means play
     * rather than download.
     */
    fun navigateToNext(isDownload: Boolean = false) {
        if (filmData.value!!.translations != null && filmData.value!!.isMovieTranslation != null) {
            showTranslations(
                filmData.value!!.translations!!,
                isDownload,
                filmData.value!!.isMovieTranslation!!
            )
        }
    }

    fun navigateToTorrents() {
        ciceroneHolder.router.navigateTo(Screens.Torrents(filmData.value!!.title))
    }

    /**
     * Series with several voices collect seasons per voice, and a series with one voice uses the
     * single-voice seasons path. Movies parse streams per voice. An empty list gives an error
     * message in both branches.
     */
    private fun showTranslations(translations: ArrayList<MWVoice>, isDownload: Boolean, isMovie: Boolean) {
        if (isMovie.not()) {
            if (translations.size > 1) {
                val currentFilm = filmData.value!!
                // Seasons for every translation are fetched, each through its own callback on
                // Main. currentFilm is the same object held by filmData, so it is changed in place.
                var processed = 0
                translations.forEachIndexed { index, translation ->
                    initTranslationsSeries(translation) { seasons ->
                        seasons?.let { translations[index].seasons = it }
                        // Navigate once every translation has been processed
                        if (++processed == translations.size) {
                            currentFilm.translations = translations
                            currentFilm.isDownload = isDownload
                            navigateToSeasons(currentFilm)
                        }
                    }
                }
            } else if (translations.size == 1) {
                // If the seasons result is null, there is no navigation for the single-voice
                // series.
                translations[0].let { translation ->
                    initTranslationsSeries(translation) { seasons ->
                        seasons?.let {
                            navigateToSeasons(it, translation, isDownload)
                        }
                    }
                }
            } else {
                error.accept("Ничего не найдено!")
            }
        } else {
            if (translations.size > 1) {
                // Streams are parsed one translation after another on IO, so sources keep the
                // order of translations. A null voice name becomes an empty source name.
                viewModelScope.launch(Dispatchers.IO) {
                    val sources = arrayListOf<MWSource>()
                    translations.forEach { translation ->
                        val source = MWSource(translation.name ?: "")
                        source.streams = initStreams(translation, isDownload)
                        sources.add(source)
                    }
                    withContext(Dispatchers.Main) {
                        // filmData is read again on Main after the parsing, so it must still hold
                        // the film at that point.
                        filmData.value!!.let {
                            it.streams = sources
                            it.isDownload = isDownload
                            navigateToVideos()
                        }
                    }
                }
            } else if (translations.size == 1) {
                // A single voice takes voiceNameWhenIsOne, or "Оригинал" when that is null. Its
                // streams are parsed off the main thread too, and navigation goes back to Main.
                viewModelScope.launch(Dispatchers.IO) {
                    val source = MWSource(filmData.value!!.voiceNameWhenIsOne ?: "Оригинал")
                    source.streams = initStreams(translations[0], isDownload)
                    val sources = arrayListOf(source)

                    withContext(Dispatchers.Main) {
                        filmData.value!!.let {
                            it.streams = sources
                            it.isDownload = isDownload
                            // The parsed voice is written back into slot 0 of the film's own
                            // translations list. The safe call skips this step when that list is
                            // null.
                            it.translations?.set(0, translations[0])
                            navigateToVideos()
                        }
                    }
                }
            } else {
                error.accept("Ничего не найдено!")
            }
        }
    }

    /**
     * Navigates with the film exactly as given. The multi-voice series path uses this after
     * filling in the seasons for every translation.
     */
    internal fun navigateToSeasons(data: MWFilm) {
        ciceroneHolder.router.navigateTo(
            Screens.CDNShows(
                data
            )
        )
    }

    /**
     * Renames the single voice, stores its seasons, and replaces the film's translations with a
     * one-item list before opening CDNShows.
     */
    private fun navigateToSeasons(
        seasons: HashMap<String, ArrayList<String>>,
        translation: MWVoice,
        isDownload: Boolean
    ) {
        translation.let {
            it.name = filmData.value!!.voiceNameWhenIsOne ?: "Оригинал"
            it.seasons = seasons
        }
        filmData.value!!.let {
            it.translations = arrayListOf(translation)
            it.isDownload = isDownload

            ciceroneHolder.router.navigateTo(
                Screens.CDNShows(
                    it
                )
            )
        }
    }

    /**
     * Returns without navigating when filmData holds no value.
     */
    internal fun navigateToVideos() {
        ciceroneHolder.router.navigateTo(
            Screens.MovieVideos(
                filmData.value ?: return
            )
        )
    }

    /**
     * Runs synchronously on the caller's thread, and showTranslations calls it from IO coroutines.
     * Both filmData and its filmId must be non-null here.
     */
    internal fun initStreams(translation: MWVoice, isDownload: Boolean): ArrayList<MWStream> {
        return MWFilmModel.INSTANCE.parseStreams(
            translation,
            filmData.value!!.filmId!! ,
            provider,
            this
        )
    }

    /**
     * Seasons already on the translation are reused without a request; either way the callback
     * runs on Main. If filmId is null or 0, the callback is never invoked. On a failed request the
     * error is sent, then the callback gets null.
     */
    private fun initTranslationsSeries(translation: MWVoice, callback: ((seasons: HashMap<String, ArrayList<String>>?) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // filmData is read when the coroutine runs on IO, not when the method is called.
            val filmId = filmData.value!!.filmId
            // Seasons that are already present short-circuit the request, so translations fetched
            // before are not requested again.
            if (translation.seasons.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    callback?.invoke(translation.seasons)
                }
            } else if (filmId != null && filmId != 0) {
                var seasons: HashMap<String, ArrayList<String>>? = null
                try {
                    seasons =
                        MWFilmModel.INSTANCE.getSeason(filmId, translation, provider, this@MWDetailsViewModel)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        // A null exception message is sent as an empty string.
                        error.accept(e.message ?: "")
                    }
                }
                withContext(Dispatchers.Main) {
                    callback?.invoke(seasons)
                }
            }
        }
    }

    /**
     * A null id is replaced by an empty string before the lookup.
     */
    fun getFavoriteMovie(id: String?) {
        dataBaseRequest {
            this work {
                favoriteMovie.postValue(moviesUseCase.getMovie(id.orEmpty()))
            }
        }
    }

    fun insertFavoriteMovie(movie: MWFilm?) {
        // Only the listed fields are copied into a fresh MWFilm, and year is converted to a String
        // with toString.
        movie?.let {
            MWFilm(
                filmId = it.filmId,
                filmLink = it.filmLink,
                posterPath = it.posterPath,
                title = it.title,
                type = it.type,
                year = it.year.toString()
            )
        }.also { film ->
            dataBaseRequest(InsertFavoriteMovieRequest(film, this))
        }
    }

    fun deleteFavoriteMovie(id: String) {
        dataBaseRequest {
            this work {
                removeFavoriteMovie(id)
            }
        }
    }

    override fun showConnectionError(errorType: IConnection.ErrorType, message: String) {
        // Messages go out only while isShown is false. The errorType argument does not affect the
        // result.
        if (isShown.value == false) {
            error.accept(message)
        }
    }

    fun onBackPressed() {
        ciceroneHolder.router.exit()
    }

    override fun onCleared() {
        // The coroutines of this class run in viewModelScope, so this cancels them.
        viewModelScope.cancel()
        super.onCleared()
    }
}
