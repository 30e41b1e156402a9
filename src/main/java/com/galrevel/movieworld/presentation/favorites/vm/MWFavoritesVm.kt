/*
 * Backs a favorites screen: it loads stored movies through the use case into a LiveData list,
 * reloads that list after each deletion, and passes navigation requests to the local router.
 */
package com.galrevel.movieworld.presentation.favorites.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.mwdatabase.db.extensions.dataBaseRequest
import com.galrevel.mwdatabase.db.extensions.work
import com.galrevel.mwdatabase.domain.use_cases.movie.MWMoviesUseCase
import com.galrevel.mwmodels.MWFilm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MWFavoritesVm(
    app: Application,
    private val ciceroneHolder: LocalCiceroneHolder,
    private val moviesUseCase: MWMoviesUseCase
) : MWBaseVm(app) {

    /**
     * Observers get the full list on every load; it holds nothing until getFavoriteMovies has run
     * once.
     */
    val favoriteMovies = MutableLiveData<List<MWFilm>>()

    fun getFavoriteMovies() {
        dataBaseRequest {
            work {
                val list = moviesUseCase.getMovies()

                // LiveData.value may only be set on the main thread, so the result is posted back
                // to the main dispatcher.
                withContext(Dispatchers.Main) {
                    favoriteMovies.value = list
                }
            }
        }
    }

    fun deleteFavoriteMovie(id: String) {
        dataBaseRequest {
            work {
                moviesUseCase.deleteMovie(id)

                withContext(Dispatchers.Main) {
                    // Reloads the whole list rather than removing one item, so the screen shows
                    // what the store now holds.
                    getFavoriteMovies()
                }
            }
        }
    }

    fun navigateToDetails(film: MWFilm) {
        ciceroneHolder.router.navigateTo(Screens.Details(film))
    }

    fun onBackPressed() {
        ciceroneHolder.router.exit()
    }
}
