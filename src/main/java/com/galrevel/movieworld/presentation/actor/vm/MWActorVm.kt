/*
 * Holds the state of one actor screen. setActor stores the actor in LiveData and starts a
 * background load that replaces it with the actor returned by MWActorModel, passing this view
 * model as the connection callback. Load exceptions go to MWExceptionHelper on the main thread,
 * which may call showConnectionError back to emit a one-shot error message. Navigation to film
 * details and back goes through the injected router.
 */
package com.galrevel.movieworld.presentation.actor.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.base.vm.command
import com.galrevel.movieworld.interfaces.IConnection
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.movieworld.rezkaa.models.MWActorModel
import com.galrevel.movieworld.utils.MWExceptionHelper
import com.galrevel.mwmodels.MWActor
import com.galrevel.mwmodels.MWFilm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MWActorVm(
    app: Application,
    private val ciceroneHolder: LocalCiceroneHolder
) : MWBaseVm(app), IConnection {
    val actor = MutableLiveData<MWActor>()
    val films = MutableLiveData<MWFilm>()
    val error = command<String>()
    /**
     * Starts as false so connection errors are emitted; any other value, including null,
     * suppresses them because the check compares with false exactly.
     */
    val isShown = MutableLiveData<Boolean>().apply { value = false }

    private fun initActorFilms() {
        viewModelScope.launch(Dispatchers.IO) {
            var loadedActor: MWActor? = null
            try {
                val actorModel = MWActorModel.INSTANCE
                // After setActor(null) the coroutine ends here, with no load and no error
                // reported.
                val currentActor = actor.value ?: return@launch
                loadedActor = actorModel.getActorFilms(currentActor, this@MWActorVm)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MWExceptionHelper.INSTANCE.catchException(e, this@MWActorVm)
                }
            }
            // Runs after both success and failure. On failure loadedActor stays null, so the
            // previously set actor is kept.
            withContext(Dispatchers.Main) {
                loadedActor?.let { actor.value = it }
            }
        }
    }

    override fun showConnectionError(errorType: IConnection.ErrorType, message: String) {
        if (isShown.value == false) {
            error.accept(message)
        }
    }

    fun setActor(actor: MWActor?) {
        // Set before the load starts because the coroutine reads actor.value to choose what to
        // load.
        this.actor.value = actor
        initActorFilms()
    }

    fun navigateToDetails(movie: MWFilm) {
        ciceroneHolder.router.navigateTo(Screens.Details(movie))
    }

    fun onBackPressed() {
        ciceroneHolder.router.exit()
    }
}
