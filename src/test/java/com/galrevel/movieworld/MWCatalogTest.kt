/*
 * Exercises the catalog screens end to end against the site that MWTestApp serves: the home list
 * with its paging and filters, search, the details screen with favourites and the trailer, links
 * to similar films and people, and the error dialog after the site stops. The helpers look views
 * up by id in the current activity, so each call sees whatever screen is showing at that moment.
 * Lists and screens fill in after network work, so most checks go through waitFor; idle is used
 * where only pending work needs to run.
 */
package com.galrevel.movieworld

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.galrevel.movieworld.presentation.actor.ui.MWActorFragment
import com.galrevel.movieworld.presentation.details.ui.MWDetailsFragment
import com.galrevel.movieworld.presentation.search.ui.MWSearchFragment
import com.galrevel.mwdatabase.domain.use_cases.movie.MWMoviesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MWCatalogTest {

    private val app = MWTestApp()

    @After
    fun tearDown() = app.close()

    /**
     * Searches the activity's whole view tree, so when several shown screens share an id, the
     * first match is returned.
     */
    private fun <T : View> view(id: Int): T = app.activity.findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun titles(list: Int): List<String> {
        val recycler = view<RecyclerView>(list)
        // Reads only the rows currently laid out, not every item in the adapter; count gives the
        // adapter's total.
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.homeMovieName).text.toString() }
    }

    /**
     * Returns 0 while the list has no adapter yet, so a wait on the count starts out false instead
     * of throwing.
     */
    private fun count(list: Int) = view<RecyclerView>(list).adapter?.itemCount ?: 0

    /** Scrolls to the end of the list and waits for it to grow. */
    private fun scrollToEnd(list: Int): Int {
        val before = count(list)
        // The list should load its next page once its last item is reached; the test then waits
        // for the total to rise.
        view<RecyclerView>(list).scrollToPosition(before - 1)
        // The result of waitFor is ignored. On a timeout the unchanged count is returned, and the
        // caller's assertEquals fails on that count.
        app.waitFor { count(list) > before }
        return count(list)
    }

    @Test
    fun homeShowsTheNewestFilmsAndPagesOnAtTheEnd() {
        app.launch()
        // The first page of the newest films holds ten items.
        assertTrue(app.waitFor { count(R.id.homeRecycler) == 10 })
        val first = view<RecyclerView>(R.id.homeRecycler).getChildAt(0)
        assertEquals("Ночной маяк", first.findViewById<TextView>(R.id.homeMovieName).text)
        assertEquals("Аниме", first.findViewById<TextView>(R.id.homeMovieTypeText).text)
        assertEquals("5.2", first.findViewById<TextView>(R.id.homeMovieRatingText).text)
        // Each scroll adds one page of ten: 10, then 20, then 30.
        assertEquals(20, scrollToEnd(R.id.homeRecycler))
        assertEquals(30, scrollToEnd(R.id.homeRecycler))
        // The second film has no rating; the rows that it leaves to others show theirs.
        val shown = view<RecyclerView>(R.id.homeRecycler)
        // Only laid-out rows are checked. After the scrolls these rows are bound to later films,
        // so a hidden container here would mean a row reused from the unrated film kept its hidden
        // state.
        assertTrue((0 until shown.childCount).map { shown.getChildAt(it) }.all { it.findViewById<View>(R.id.homeMovieRatingContainer).isShown })
    }

    /** Opens the filter sheet and lets its panel open. */
    private fun openFilter() {
        app.click(view(R.id.homeFilter))
        // The wait gives the sheet time to open, so the dialog and its buttons exist before the
        // clicks.
        app.idle(600)
    }

    @Test
    fun homeFilterAppliesTypeAndSortAndClearRestoresTheNewest() {
        app.launch()
        assertTrue(app.waitFor { count(R.id.homeRecycler) == 10 })
        openFilter()
        // app.dialog() is looked up again for each click; the sheet stays open until filterSave is
        // clicked.
        app.click(app.dialog()!!.findViewById<RadioButton>(R.id.filterTypeSeries))
        app.click(app.dialog()!!.findViewById<RadioButton>(R.id.filterSortPopular))
        app.click(app.dialog()!!.findViewById(R.id.filterSave))
        // Saving must close the sheet as part of the click itself.
        assertNull(app.dialog())
        // Series sorted by popularity start with a different title, and that title marks the new
        // list as loaded.
        assertTrue(app.waitFor { titles(R.id.homeRecycler).firstOrNull() == "Лунный остров" })
        assertEquals(10, count(R.id.homeRecycler))
        val shown = view<RecyclerView>(R.id.homeRecycler)
        // Every laid-out row shows the series type, so the type filter was applied to the request.
        assertTrue((0 until shown.childCount).all { shown.getChildAt(it).findViewById<TextView>(R.id.homeMovieTypeText).text == "Сериал" })
        // Saving the sheet untouched keeps the active filter.
        openFilter()
        app.click(app.dialog()!!.findViewById(R.id.filterSave))
        // No new first title is expected here, so the hidden progress bar marks the end of any
        // reload.
        assertTrue(app.waitFor { view<View>(R.id.homeProgress).visibility == View.GONE })
        assertEquals("Лунный остров", titles(R.id.homeRecycler).first())

        openFilter()
        app.click(app.dialog()!!.findViewById(R.id.filterClear))
        // Clearing in the sheet brings back the unfiltered newest list, recognised by its first
        // title.
        assertTrue(app.waitFor { titles(R.id.homeRecycler).firstOrNull() == "Ночной маяк" })

        openFilter()
        app.click(app.dialog()!!.findViewById<RadioButton>(R.id.filterTypeAnime))
        app.click(app.dialog()!!.findViewById(R.id.filterSave))
        // The anime list starts with the same film as the newest list, so the first title alone
        // cannot show that the filter ran; the count of one page is waited for as well.
        assertTrue(app.waitFor { titles(R.id.homeRecycler).firstOrNull() == "Ночной маяк" && count(R.id.homeRecycler) == 10 })
        app.click(view(R.id.homeClearFilter))
        // The fifth title differs between the anime list and the unfiltered list, so it shows that
        // homeClearFilter reloaded the newest films.
        assertTrue(app.waitFor { titles(R.id.homeRecycler).getOrNull(4) == "Тихий огонь" })
        // The clear button resets the filter too, and the same filter again starts afresh.
        openFilter()
        // The sheet reopens on all types, so the button cleared the saved filter and not only the
        // list.
        assertTrue(app.dialog()!!.findViewById<RadioButton>(R.id.filterTypeAll).isChecked)
        app.click(app.dialog()!!.findViewById<RadioButton>(R.id.filterTypeAnime))
        app.click(app.dialog()!!.findViewById(R.id.filterSave))
        assertTrue(app.waitFor { view<View>(R.id.homeProgress).visibility == View.GONE })
        // Ten is a single page, so choosing anime again replaced the list instead of adding to it.
        assertEquals(10, count(R.id.homeRecycler))

        // A sheet that closes once the app is in the background closes quietly.
        openFilter()
        // The activity is stopped before the dismiss; idle then runs what the dismissal queued,
        // and the test passes as long as nothing throws.
        app.controller.pause().stop()
        app.dialog()!!.dismiss()
        app.idle()
    }

    @Test
    fun searchShowsPagesOfResultsAndANewQueryReplacesThem() {
        app.launch()
        // Tab 1 is search, following the order of the bottom bar's children.
        app.tab(1)
        val input = view<SearchView>(R.id.searchInput)
        // Submit is false, yet results appear, so the screen searches as the text changes rather
        // than on submit.
        input.setQuery("ый", false)
        assertTrue(app.waitFor { count(R.id.searchRecycler) == 10 })
        assertEquals(View.GONE, view<View>(R.id.searchEnterName).visibility)
        // More than ten items after one scroll shows that a second page was appended.
        assertTrue(scrollToEnd(R.id.searchRecycler) > 10)
        input.setQuery("", false)
        app.idle()
        // Emptying the query clears the grid and brings the prompt back once pending work has run.
        assertEquals(0, count(R.id.searchRecycler))
        assertEquals(View.VISIBLE, view<View>(R.id.searchEnterName).visibility)

        input.setQuery("маяк", false)
        // 1 to 9 items means less than a full page, so this query fits on one page.
        assertTrue(app.waitFor { count(R.id.searchRecycler) in 1..9 })
        assertTrue(titles(R.id.searchRecycler).all { "маяк" in it })

        input.setQuery("", false)
        // Here the prompt is checked with no idle, so it must come back at once.
        assertEquals(View.VISIBLE, view<View>(R.id.searchEnterName).visibility)

        // Text cleared before its results arrive leaves the grid empty.
        input.setQuery("ый", false)
        input.setQuery("", false)
        // The wait gives any late answer time to arrive; the grid must still be empty afterwards.
        app.idle(1000)
        assertEquals(0, count(R.id.searchRecycler))

        // A further page that fails shows the error and adds nothing.
        input.setQuery("ый", false)
        assertTrue(app.waitFor { count(R.id.searchRecycler) == 10 })
        (app.screen() as MWSearchFragment).viewModel.provider = "http://127.0.0.1:1"
        view<RecyclerView>(R.id.searchRecycler).scrollToPosition(9)
        // The error dialog and the hidden loading indicator together show that the failed request
        // has finished.
        assertTrue(app.waitFor { app.dialog() != null && view<View>(R.id.searchLoading).visibility == View.GONE })
        assertEquals(10, count(R.id.searchRecycler))
    }

    /**
     * Opens the first film of the home list and returns its details screen once the progress bar
     * is gone.
     */
    private fun openDetails(): MWDetailsFragment {
        app.launch()
        assertTrue(app.waitFor { count(R.id.homeRecycler) == 10 })
        app.click(view<RecyclerView>(R.id.homeRecycler).getChildAt(0))
        assertTrue(app.waitFor { view<View>(R.id.detailsProgress).visibility == View.GONE })
        return app.screen() as MWDetailsFragment
    }

    @Test
    fun detailsShowTheFilmAndTheFavouriteButtonFollowsTheTable() {
        openDetails()
        assertEquals("Ночной маяк", text(R.id.detailsTitle))
        assertEquals("Год: 2012", text(R.id.detailsYear))
        assertEquals("Время: 83 мин.", text(R.id.detailsLength))
        assertEquals("5.2", text(R.id.detailsRatingText))
        assertTrue(text(R.id.detailsGenres).startsWith("Жанр: "))
        assertTrue(text(R.id.detailsCountry).startsWith("Страна: "))
        // The actor and director lists can fill after the main fields, so they are waited for.
        assertTrue(app.waitFor { count(R.id.detailsActors) == 3 && count(R.id.detailsDirectors) == 1 })
        assertEquals(3, count(R.id.detailsSimilar))
        // Opening details also queues a movie_opened event.
        assertTrue(app.waitFor { "movie_opened" in app.queuedEvents() })

        // The favourites use case comes from the Koin container that the app started, so it reads
        // the same table the screen writes to.
        val movies = GlobalContext.get().get<MWMoviesUseCase>()
        val favourite = view<ImageButton>(R.id.detailsFavorite)
        app.click(favourite)
        // The button's drawable resource shows the state: ic_bookmark once the film is saved,
        // ic_bookmark_empty once it is removed.
        assertTrue(app.waitFor { shadowOf(favourite.drawable).createdFromResId == R.drawable.ic_bookmark })
        // The film is stored under its id as a string, "1011".
        assertEquals("Ночной маяк", runBlocking { movies.getMovie("1011") }!!.title)
        app.click(favourite)
        assertTrue(app.waitFor { shadowOf(favourite.drawable).createdFromResId == R.drawable.ic_bookmark_empty })
        assertNull(runBlocking { movies.getMovie("1011") })
    }

    @Test
    fun theTrailerOpensInTheYoutubeApp() {
        // With the YouTube package installed, the app is expected to send its intent to that app,
        // as the package check below asserts.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.google.android.youtube" })
        openDetails()
        app.click(view(R.id.detailsTrailerBtn))
        // The hidden trailer progress bar marks that the trailer id has been read.
        assertTrue(app.waitFor { view<View>(R.id.detailsTrailerProgress).visibility == View.GONE })
        val intent = shadowOf(app.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.google.android.youtube", intent.`package`)
        // The intent carries a watch address built from the trailer id.
        assertTrue(intent.dataString!!.startsWith("https://www.youtube.com/watch?v="))
    }

    @Test
    fun similarFilmsAndActorsOpenTheirPages() {
        openDetails()
        // childCount waits until the similar rows are actually laid out, not only counted by the
        // adapter.
        assertTrue(app.waitFor { count(R.id.detailsActors) == 3 && view<RecyclerView>(R.id.detailsSimilar).childCount == 3 })
        val similar = view<RecyclerView>(R.id.detailsSimilar).getChildAt(0)
        val similarTitle = similar.findViewById<TextView>(R.id.staffName).text.toString()
        app.click(similar)
        // A similar film opens another details screen, recognised by its title.
        assertTrue(app.waitFor { app.screen() is MWDetailsFragment && text(R.id.detailsTitle) == similarTitle })
        // Back returns to the first film's details.
        app.back()
        assertTrue(app.waitFor { text(R.id.detailsTitle) == "Ночной маяк" })

        assertTrue(app.waitFor { view<RecyclerView>(R.id.detailsActors).childCount == 3 })
        val actor = view<RecyclerView>(R.id.detailsActors).getChildAt(0)
        val name = actor.findViewById<TextView>(R.id.staffName).text.toString()
        app.click(actor)
        // The actor screen opens on the click itself, before its data arrive.
        assertTrue(app.screen() is MWActorFragment)
        assertTrue(app.waitFor { text(R.id.actorName) == name && count(R.id.actorMovies) > 0 })
        assertTrue(text(R.id.actorAge).startsWith("Возраст: "))
        assertTrue(text(R.id.actorBirthplace).startsWith("Место рождения: "))
        assertTrue(app.waitFor { "actor_opened" in app.queuedEvents() })
        assertTrue(app.waitFor { view<RecyclerView>(R.id.actorMovies).childCount > 0 })
        // A film in the actor's list opens details in turn.
        app.click(view<RecyclerView>(R.id.actorMovies).getChildAt(0))
        assertTrue(app.waitFor { app.screen() is MWDetailsFragment })
    }

    @Test
    fun aStoppedSiteShowsTheHelpersMessageAndTheScreenStaysUsable() {
        app.launch()
        assertTrue(app.waitFor { count(R.id.homeRecycler) == 10 })
        // The site is stopped after the first page, so the next request, a search, fails.
        app.site.stop()
        app.tab(1)
        view<SearchView>(R.id.searchInput).setQuery("маяк", false)
        assertTrue(app.waitFor { app.dialog() != null })
        val message = app.texts(app.dialog()!!.window!!.decorView)
        // texts collects every string in the dialog; at least one must be a message other than the
        // close button's label.
        assertTrue(message.toString(), message.any { it.isNotBlank() && it != "Закрыть" })
        app.click(app.dialog()!!.findViewById(R.id.alertNegativeButton))
        assertNull(app.dialog())
        app.tab(0)
        // The home list kept its ten items through the failure.
        assertEquals(10, count(R.id.homeRecycler))
        // Clears the toasts recorded during this test so they do not carry over into the next one.
        ShadowToast.reset()
    }
}
