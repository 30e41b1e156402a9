/*
 * Builds the Cicerone screens the app navigates between, one factory function for each
 * destination. Every call returns a FragmentScreen whose lambda creates a new fragment only when
 * the navigator opens the screen. Arguments such as the film are captured when the factory is
 * called and handed to the fragment's getInstance at that point. Details is the only factory that
 * exposes clearContainer; the others keep FragmentScreen's default.
 */
package com.galrevel.movieworld.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.galrevel.movieworld.presentation.about.ui.MWAboutFragment
import com.galrevel.movieworld.presentation.actor.ui.MWActorFragment
import com.galrevel.movieworld.presentation.details.ui.MWDetailsFragment
import com.galrevel.movieworld.presentation.favorites.ui.MWFavoritesFragment
import com.galrevel.movieworld.presentation.history.ui.MWHistoryFragment
import com.galrevel.movieworld.presentation.home.container.ui.MWHomeContainerFragment
import com.galrevel.movieworld.presentation.home.ui.MWHomeFragment
import com.galrevel.movieworld.presentation.main.ui.MWMainFragment
import com.galrevel.movieworld.presentation.search.container.ui.MWSearchContainerFragment
import com.galrevel.movieworld.presentation.search.ui.MWSearchFragment
import com.galrevel.movieworld.presentation.settings.container.ui.MWSettingsContainerFragment
import com.galrevel.movieworld.presentation.settings.ui.MWSettingsFragment
import com.galrevel.movieworld.presentation.settings.video.ui.MWSettingsVideoFragment
import com.galrevel.movieworld.presentation.splash.ui.MWSplashFragment
import com.galrevel.movieworld.presentation.torrent.ui.MWTorrentsFragment
import com.galrevel.movieworld.presentation.videos.rz.movie.ui.MWCDNMovieFragment
import com.galrevel.movieworld.presentation.videos.rz.tv_show.episode.ui.MWCDNEpisodeFragment
import com.galrevel.movieworld.presentation.videos.rz.tv_show.season.ui.MWCDNSeasonFragment
import com.galrevel.movieworld.presentation.videos.rz.tv_show.ui.MWCDNTvShowFragment
import com.galrevel.mwmodels.MWActor
import com.galrevel.mwmodels.MWFilm

object Screens {

    fun Splash() = FragmentScreen { MWSplashFragment() }

    fun Main() = FragmentScreen { MWMainFragment() }

    fun HomeContainer() = FragmentScreen { MWHomeContainerFragment() }

    fun Home() = FragmentScreen { MWHomeFragment() }

    fun SearchContainer() = FragmentScreen { MWSearchContainerFragment() }

    fun Search() = FragmentScreen { MWSearchFragment() }

    fun SettingsContainer() = FragmentScreen { MWSettingsContainerFragment() }

    fun Settings() = FragmentScreen { MWSettingsFragment() }

    /**
     * clearContainer defaults to true; passing false lets the navigator add the details fragment
     * over the current one instead of replacing the container's content.
     */
    fun Details(
        film: MWFilm, clearContainer: Boolean = true
    ) = FragmentScreen(clearContainer = clearContainer) {
        MWDetailsFragment.getInstance(film)
    }

    /**
     * MovieVideos requires a non-null film, while the three series screens below accept null and
     * forward it unchanged.
     */
    fun MovieVideos(movieData: MWFilm): FragmentScreen {
        return FragmentScreen { MWCDNMovieFragment.getInstance(movieData) }
    }

    fun CDNShows(showData: MWFilm?): FragmentScreen {
        return FragmentScreen { MWCDNTvShowFragment.getInstance(showData) }
    }

    /**
     * The season and episode screens both receive the whole film object rather than a separate
     * season or episode value.
     */
    fun CDNSeason(filmData: MWFilm?): FragmentScreen {
        return FragmentScreen { MWCDNSeasonFragment.getInstance(filmData) }
    }

    fun CDNEpisode(filmData: MWFilm?): FragmentScreen {
        return FragmentScreen { MWCDNEpisodeFragment.getInstance(filmData) }
    }

    fun About() = FragmentScreen { MWAboutFragment() }

    /**
     * A null actor is forwarded to getInstance as is.
     */
    fun ActorDetails(actor: MWActor?) = FragmentScreen { MWActorFragment.getInstance(actor) }

    fun Favorites() = FragmentScreen { MWFavoritesFragment() }

    fun Histories() = FragmentScreen { MWHistoryFragment() }

    fun VideoSettings() = FragmentScreen { MWSettingsVideoFragment() }

    /**
     * The movie name, which may be null, is passed straight to the torrents fragment.
     */
    fun Torrents(movieName: String?) = FragmentScreen { MWTorrentsFragment.getInstance(movieName) }

}
