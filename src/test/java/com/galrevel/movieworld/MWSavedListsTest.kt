/*
 * Checks the favourites and history lists opened from the Settings tab, both through the one
 * scenario in checkList. The two tests differ only in the row tapped, the list read and how the
 * two films are stored beforehand. Each test launches its own MWTestApp and stores films 1004 and
 * 1008 through a use case taken from the Koin global context. It then drives the UI with clicks,
 * back presses and waitFor polling. The app is closed after each test, so its servers and Koin
 * stop before the next test starts.
 */
package com.galrevel.movieworld

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrevel.movieworld.presentation.details.ui.MWDetailsFragment
import com.galrevel.mwdatabase.domain.use_cases.history.MWHistoryUseCase
import com.galrevel.mwdatabase.domain.use_cases.movie.MWMoviesUseCase
import com.galrevel.mwmodels.MWFilm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MWSavedListsTest {

    private val app = MWTestApp()

    @After
    fun tearDown() = app.close()

    /**
     * Builds a film whose link is made from the same site address the app was launched with, under
     * /film/<id>/.
     */
    private fun film(id: Int, title: String) =
        MWFilm(filmId = id, title = title, year = "2001", type = "Фильм", filmLink = "${app.site.address}/film/$id/")

    /** Opens the list from Settings: its rows open Details, and delete removes a row. */
    private fun checkList(row: Int, list: Int, save: suspend (MWFilm) -> Unit) {
        app.launch()
        // The saves run on the test thread and finish before the Settings tab is opened, so the
        // list holds both films when it first loads.
        runBlocking {
            save(film(1004, "Первый"))
            save(film(1008, "Второй"))
        }
        app.tab(2)
        app.click(app.activity.findViewById(row))
        val recycler = app.activity.findViewById<RecyclerView>(list)
        // Both counts must reach 2: the adapter can hold the rows before RecyclerView has laid out
        // the child views that getChildAt reads.
        assertTrue(app.waitFor { recycler.adapter?.itemCount == 2 && recycler.childCount == 2 })
        // The rows are expected in saving order, with the first saved film as row 0.
        assertEquals(listOf("Первый", "Второй"), (0..1).map {
            recycler.getChildAt(it).findViewById<TextView>(R.id.rectMovieName).text.toString()
        })

        app.click(recycler.getChildAt(1))
        assertTrue(app.screen() is MWDetailsFragment)
        app.back()
        // The list is looked up again after back instead of reusing recycler, so the checks read
        // whichever list is on screen after returning.
        val shown = app.activity.findViewById<RecyclerView>(list)
        assertTrue(app.waitFor { shown.childCount == 2 })

        // Deleting row 0 must leave only the second film, checked first by the item count and then
        // by the title of the remaining child.
        app.click(shown.getChildAt(0).findViewById(R.id.rectMovieDelete))
        assertTrue(app.waitFor { shown.adapter?.itemCount == 1 })
        // A short idle lets the layout follow the smaller adapter, so child 0 shows the row that
        // remains.
        app.idle(100)
        assertEquals("Второй", shown.getChildAt(0).findViewById<TextView>(R.id.rectMovieName).text.toString())
    }

    @Test
    fun favouritesListOpensDetailsAndDeletes() =
        checkList(R.id.settingsFavorites, R.id.favoritesRecycler) { GlobalContext.get().get<MWMoviesUseCase>().addMovie(it) }

    @Test
    fun historyListOpensDetailsAndDeletes() =
        checkList(R.id.settingsHistory, R.id.historyRecycler) { GlobalContext.get().get<MWHistoryUseCase>().addHistory(it) }
}
