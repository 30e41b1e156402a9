/*
 * Loads history films from the history use case into an observable list, and deletes single
 * entries by id before reloading the whole list. Database calls run inside dataBaseRequest and
 * work blocks and hand results back on the main dispatcher, while moving to details or back goes
 * through the holder's router.
 */
package com.galrevel.movieworld.presentation.history.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.mwdatabase.db.extensions.dataBaseRequest
import com.galrevel.mwdatabase.db.extensions.work
import com.galrevel.mwdatabase.domain.use_cases.history.MWHistoryUseCase
import com.galrevel.mwmodels.MWFilm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MWHistoryVm(app: Application, private val ciceroneHolder: LocalCiceroneHolder, private val historyUseCase: MWHistoryUseCase): MWBaseVm(app) {

    /**
     * Stays null until the first load finishes; each load replaces the whole list.
     */
    val historyMovies = MutableLiveData<List<MWFilm>>()

    fun getHistoryMovies() {
        dataBaseRequest {
            work {
                val histories = historyUseCase.getHistories()

                // LiveData's value setter must be called on the main thread, hence the switch.
                withContext(Dispatchers.Main) {
                    historyMovies.value = histories
                }
            }
        }
    }

    fun deleteHistoryMovie(id: String) {
        dataBaseRequest {
            work {
                historyUseCase.deleteHistory(id)

                // Reload the list on the main thread once the entry is removed
                withContext(Dispatchers.Main) {
                    // Starts a fresh request, so the shown list matches the database after the
                    // deletion.
                    getHistoryMovies()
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
