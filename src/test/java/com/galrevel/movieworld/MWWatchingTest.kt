/*
 * Covers playing and downloading from a film's details. It checks the voice, quality, season and
 * episode lists served by the local site, which external app receives the stream, and how playback
 * positions are kept. openDetails launches the app, pushes Details for a catalog film id through
 * the router from Koin and waits for the play button. install registers a package with the
 * Robolectric package manager so the app finds it installed. List titles come from either a parent
 * or a child row view, and started intents are drained in order from the activity shadow.
 */
package com.galrevel.movieworld

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.movieworld.presentation.details.ui.MWDetailsFragment
import com.galrevel.movieworld.presentation.videos.rz.movie.ui.MWCDNMovieFragment
import com.galrevel.movieworld.presentation.videos.rz.tv_show.episode.ui.MWCDNEpisodeFragment
import com.galrevel.movieworld.presentation.videos.rz.tv_show.season.ui.MWCDNSeasonFragment
import com.galrevel.movieworld.presentation.videos.rz.tv_show.ui.MWCDNTvShowFragment
import com.galrevel.mwdatabase.domain.use_cases.history.MWHistoryUseCase
import com.galrevel.mwmodels.MWFilm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MWWatchingTest {

    private val app = MWTestApp()

    @After
    fun tearDown() = app.close()

    private fun <T : View> view(id: Int): T = app.activity.findViewById(id)

    private fun install(name: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().apply { packageName = name })

    private fun navigate(screen: com.github.terrakok.cicerone.androidx.FragmentScreen) {
        GlobalContext.get().get<LocalCiceroneHolder>().router.navigateTo(screen)
        app.idle(100)
    }

    /** Opens the details of a catalog film, the way a list does. */
    private fun openDetails(id: Int) {
        app.launch()
        // Only the id and the link are given; Details loads the rest of the film from the site.
        navigate(Screens.Details(MWFilm(filmId = id, filmLink = "${app.site.address}/film/$id/")))
        assertTrue(app.screen() is MWDetailsFragment)
        assertTrue(app.waitFor { view<View>(R.id.detailsPlay).visibility == View.VISIBLE })
    }

    private fun rows(list: Int): List<View> {
        val recycler = view<RecyclerView>(list)
        // Waits for at least one bound row. The wait's result is ignored, so an empty list comes
        // back if no row appears.
        app.waitFor { recycler.childCount > 0 }
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * Voice rows carry parentTitle and quality rows carry childTitle. A row with neither would
     * throw on the second lookup.
     */
    private fun titles(list: Int) = rows(list).map { it.findViewById<TextView>(R.id.parentTitle)?.text ?: it.findViewById<TextView>(R.id.childTitle).text }.map { it.toString() }

    private fun started(): Intent = shadowOf(app.activity).nextStartedActivity

    @Test
    fun aFilmsVoicesOpenToQualitiesThatPlayInMxPlayerAndResumeWhereItStopped() {
        install("com.mxtech.videoplayer.ad")
        openDetails(1002)
        app.click(view(R.id.detailsPlayBtn))
        assertTrue(app.waitFor { app.screen() is MWCDNMovieFragment })
        assertEquals("Забытый ветер", view<TextView>(R.id.movieTitle).text)
        assertEquals(listOf("Дубляж", "Профессиональный многоголосый", "Оригинал (субтитры)"), titles(R.id.movieRecycler))
        // Tapping a voice expands it in place: the voice stays as row 0 and its qualities follow
        // it.
        app.click(rows(R.id.movieRecycler)[0])
        assertEquals(listOf("Дубляж", "480p", "720p", "1080p"), titles(R.id.movieRecycler).take(4))

        // Row 2 is the second quality, 720p. With the player installed it is started for a result,
        // so a position can come back.
        app.click(rows(R.id.movieRecycler)[2])
        val play = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals("com.mxtech.videoplayer.ad.ActivityScreen", play.intent.component!!.className)
        assertEquals("http://cdn.stream.example/1002/110/720p.mp4", play.intent.dataString)
        assertEquals("video/*", play.intent.type)
        assertEquals("Забытый ветер - 720p", play.intent.getStringExtra("title"))
        // Playing also writes the film to history, so the test polls until the history entry for
        // 1002 exists.
        assertTrue(app.waitFor { runBlocking { GlobalContext.get().get<MWHistoryUseCase>().getHistory("1002") } != null })

        // Returning position 4321 stores it together with the film id, and the next play of the
        // same quality passes it back as the position extra.
        shadowOf(app.activity).receiveResult(play.intent, Activity.RESULT_OK, Intent().putExtra("position", 4321))
        assertEquals(4321, app.prefs.getInt("mw_app_last_position", 0))
        assertEquals(1002, app.prefs.getInt("mw_app_last_film", 0))
        app.click(rows(R.id.movieRecycler)[2])
        assertEquals(4321, shadowOf(app.activity).nextStartedActivityForResult.intent.getIntExtra("position", 0))
        // With the saved-position pref off, no position extra is sent at all.
        app.prefs.edit().putBoolean("mw_app_player_position", false).commit()
        app.click(rows(R.id.movieRecycler)[2])
        assertFalse(shadowOf(app.activity).nextStartedActivityForResult.intent.hasExtra("position"))

        app.back()
        assertTrue(app.screen() is MWDetailsFragment)
    }

    @Test
    fun downloadHandsTheQualityToAdmOrToAPlainViewWhenAnotherManagerIsChosen() {
        install("com.dv.adm")
        openDetails(1002)
        app.click(view(R.id.detailsDownload))
        assertTrue(app.waitFor { app.screen() is MWCDNMovieFragment })
        // Rows 0 and 1 are voices. Expanding the second voice puts its qualities after it, so row
        // 2 is 480p and row 3 is 720p, which matches the URL below.
        app.click(rows(R.id.movieRecycler)[1])
        app.click(rows(R.id.movieRecycler)[3])
        val adm = started()
        assertEquals("com.dv.adm.AEditor", adm.component!!.className)
        assertEquals("http://cdn.stream.example/1002/56/720p.mp4", adm.dataString)

        // Choosing another manager drops the explicit component and sends a plain view intent with
        // a video type.
        app.prefs.edit().putString("mw_app_manager", "Системный загрузчик").commit()
        app.click(rows(R.id.movieRecycler)[3])
        val plain = started()
        assertNull(plain.component)
        assertEquals(Intent.ACTION_VIEW, plain.action)
        assertEquals("video/*", plain.type)
    }

    @Test
    fun withoutMxPlayerAStreamOpensInAPlainViewAndSubtitlesAreChosenFirst() {
        // No player package is installed for this film, so the stream goes out as a plain view
        // intent.
        openDetails(1000)
        app.click(view(R.id.detailsPlayBtn))
        assertTrue(app.waitFor { app.screen() is MWCDNMovieFragment })
        assertEquals(listOf("Дубляж"), titles(R.id.movieRecycler))
        app.click(rows(R.id.movieRecycler)[0])
        // After the single expanded voice, row 4 is the fourth quality, which here is 2160p.
        app.click(rows(R.id.movieRecycler)[4])
        val plain = started()
        assertEquals("http://cdn.stream.example/1000/110/2160p.mp4", plain.dataString)
        assertNull(plain.component)

        // With another player package installed and the subtitles pref on, tapping a quality first
        // asks for a subtitle track. Option 1 is the one checked below.
        install("com.mxtech.videoplayer.pro")
        app.prefs.edit().putBoolean("mw_app_subtitles", true).commit()
        app.click(rows(R.id.movieRecycler)[1])
        val group = app.dialog()!!.findViewById<android.widget.RadioGroup>(R.id.mwRadioGroup)
        app.click(group.getChildAt(1))
        app.click(app.dialog()!!.findViewById(R.id.mwRadioConfirm))
        val play = shadowOf(app.activity).nextStartedActivityForResult.intent
        // The chosen subtitle travels as a one-element name array and a one-element URI array.
        assertEquals("English", play.getStringArrayExtra("subs.name")!!.single())
        assertEquals("http://cdn.stream.example/1000/110/en.srt", (play.getParcelableArrayExtra("subs")!!.single()).toString())
    }

    @Test
    fun aSeriesGoesFromVoicesToSeasonsToEpisodesAndKeepsThePositionPerEpisode() {
        install("com.mxtech.videoplayer.ad")
        openDetails(1005)
        app.click(view(R.id.detailsPlayBtn))
        assertTrue(app.waitFor { app.screen() is MWCDNTvShowFragment })
        assertEquals(listOf("Дубляж", "Профессиональный многоголосый", "Оригинал (субтитры)"), titles(R.id.cdnShowRecycler))
        // Each voice row of a series also carries a subtitle text, checked here on the first row.
        assertEquals("3 сезон, 4 серия", rows(R.id.cdnShowRecycler)[0].findViewById<TextView>(R.id.parentSubTitle).text)

        app.click(rows(R.id.cdnShowRecycler)[0])
        assertTrue(app.screen() is MWCDNSeasonFragment)
        assertEquals(listOf("1 сезон", "2 сезон", "3 сезон"), titles(R.id.cdnSeasonRecycler))
        // Index 1 opens the second season, whose episode list loads from the site behind a
        // spinner.
        app.click(rows(R.id.cdnSeasonRecycler)[1])
        assertTrue(app.screen() is MWCDNEpisodeFragment)
        assertTrue(app.waitFor { view<View>(R.id.cdnEpisodeProgress).visibility == View.GONE && view<RecyclerView>(R.id.cdnEpisodeRecycler).childCount > 0 })
        assertEquals(7, view<RecyclerView>(R.id.cdnEpisodeRecycler).adapter!!.itemCount)
        assertEquals("1 эпизод", titles(R.id.cdnEpisodeRecycler)[0])
        // Row 2 is the third episode. Expanding it puts its qualities at rows 3 onward, so row 4
        // is 720p, matching season 2, episode 3 in the URL and the title.
        app.click(rows(R.id.cdnEpisodeRecycler)[2])
        app.click(rows(R.id.cdnEpisodeRecycler)[4])
        val play = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals("http://cdn.stream.example/1005/110/2/3/720p.mp4", play.intent.dataString)
        assertEquals("Лунный остров, 2, 3 серия - 720p", play.intent.getStringExtra("title"))

        // A series position is kept under its own pref, separate from the one used for films.
        shadowOf(app.activity).receiveResult(play.intent, Activity.RESULT_OK, Intent().putExtra("position", 99))
        assertEquals(99, app.prefs.getInt("mw_app_last_show_position", 0))
        app.click(rows(R.id.cdnEpisodeRecycler)[4])
        assertEquals(99, shadowOf(app.activity).nextStartedActivityForResult.intent.getIntExtra("position", 0))
        // A quality under another episode is then played without a position extra, since the
        // stored position is tied to the episode that returned it.
        app.click(rows(R.id.cdnEpisodeRecycler)[0])
        app.click(rows(R.id.cdnEpisodeRecycler)[2])
        assertFalse(shadowOf(app.activity).nextStartedActivityForResult.intent.hasExtra("position"))

        // Back walks the stack one level at a time, from episodes to seasons, then to voices, then
        // to Details.
        app.back()
        assertTrue(app.screen() is MWCDNSeasonFragment)
        app.back()
        assertTrue(app.screen() is MWCDNTvShowFragment)
        app.back()
        assertTrue(app.screen() is MWDetailsFragment)
    }

    @Test
    fun aSingleVoiceIsNamedByTheSiteOrOriginal() {
        openDetails(1003)
        app.click(view(R.id.detailsPlayBtn))
        assertTrue(app.waitFor { app.screen() is MWCDNTvShowFragment })
        assertEquals(listOf("Дубляж"), titles(R.id.cdnShowRecycler))
        app.back()
        // Clearing the single-voice name from the site and the seasons of the first translation
        // makes the list fall back to the original-track label.
        app.fragmentFilmData().voiceNameWhenIsOne = null
        app.fragmentFilmData().translations[0].seasons = hashMapOf()
        app.click(view(R.id.detailsPlayBtn))
        assertTrue(app.waitFor { app.screen() is MWCDNTvShowFragment })
        assertEquals(listOf("Оригинал"), titles(R.id.cdnShowRecycler))
    }

    @Test
    fun aFilmWithoutStreamsAlertsAndGoesBackAndAFailedEpisodeLoadShowsTheHelpersMessage() {
        openDetails(1005)
        // A film with only a title has no streams, so the movie screen shows an alert whose
        // negative button returns to Details.
        navigate(Screens.MovieVideos(MWFilm(title = "Без потоков")))
        assertTrue(app.screen() is MWCDNMovieFragment)
        app.click(app.dialog()!!.findViewById(R.id.alertNegativeButton))
        assertTrue(app.screen() is MWDetailsFragment)

        app.click(view(R.id.detailsPlayBtn))
        assertTrue(app.waitFor { app.screen() is MWCDNTvShowFragment })
        app.click(rows(R.id.cdnShowRecycler)[1])
        // Stopping the site before a season is picked makes the episode load fail, which must show
        // the no-connection message.
        app.site.stop()
        app.click(rows(R.id.cdnSeasonRecycler)[0])
        assertTrue(app.waitFor { app.dialog() != null })
        assertTrue(app.texts(app.dialog()!!.window!!.decorView).contains("Нет подключения к интернету!"))
    }
}
