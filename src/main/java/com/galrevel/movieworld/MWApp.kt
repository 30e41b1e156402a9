/*
 * Starts the Koin dependency container with the Android context and every feature, network,
 * navigation, analytics and database module, then stores the application context in a static
 * property. Other code resolves its dependencies from this container. Application.onCreate runs
 * before any activity is created, so the container is ready before any screen asks for a
 * dependency.
 */
package com.galrevel.movieworld

import android.app.Application
import android.content.Context
import com.galrevel.movieworld.di.analyticsModule
import com.galrevel.movieworld.di.appModule
import com.galrevel.movieworld.di.baseNetworkModule
import com.galrevel.movieworld.di.videoNetworkModule
import com.galrevel.movieworld.navigation.di.localNavigationModule
import com.galrevel.movieworld.navigation.di.navigationModule
import com.galrevel.movieworld.presentation.about.di.aboutModule
import com.galrevel.movieworld.presentation.actor.di.actorModule
import com.galrevel.movieworld.presentation.details.di.detailsModule
import com.galrevel.movieworld.presentation.favorites.di.favoritesModule
import com.galrevel.movieworld.presentation.history.di.historyModule
import com.galrevel.movieworld.presentation.home.container.di.homeContainerModule
import com.galrevel.movieworld.presentation.home.di.homeModule
import com.galrevel.movieworld.presentation.home.filter.di.homeFilterModule
import com.galrevel.movieworld.presentation.main.di.mainModule
import com.galrevel.movieworld.presentation.search.container.di.searchContainerModule
import com.galrevel.movieworld.presentation.search.di.searchModule
import com.galrevel.movieworld.presentation.settings.container.di.settingsContainerModule
import com.galrevel.movieworld.presentation.settings.di.settingsModule
import com.galrevel.movieworld.presentation.settings.video.di.videoSettingsModule
import com.galrevel.movieworld.presentation.splash.di.splashModule
import com.galrevel.movieworld.presentation.torrent.di.torrentsModule
import com.galrevel.movieworld.presentation.torrent.filter.di.torrentsFilterModule
import com.galrevel.movieworld.presentation.videos.rz.movie.di.cdnMoviesModule
import com.galrevel.movieworld.presentation.videos.rz.tv_show.di.cdnTvShowsModule
import com.galrevel.movieworld.presentation.videos.rz.tv_show.episode.di.cdnEpisodeModule
import com.galrevel.movieworld.presentation.videos.rz.tv_show.season.di.cdnSeasonModule
import com.galrevel.mwdatabase.db.databaseModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Android runs this onCreate only if the manifest declares this class as the application.
 */
class MWApp : Application() {

    companion object {
        /**
         * Set at the end of onCreate, so reading it earlier throws
         * UninitializedPropertyAccessException. It holds the application context rather than an
         * activity, so keeping it in a static field does not keep any activity alive.
         */
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()

        startKoin {
            // Definitions reach a context through Koin's androidContext lookup. This is the way to
            // get a context while startKoin runs, because appContext is not assigned yet.
            androidContext(this@MWApp)
            // All definitions are registered in one call. MainActivity fetches NavigatorHolder,
            // Router and MWAnalytics from the root scope, so some module in this list must define
            // each of them, or that lookup fails at runtime.
            modules(
                appModule,
                baseNetworkModule,
                videoNetworkModule,
                navigationModule,
                localNavigationModule,
                analyticsModule,
                splashModule,
                homeContainerModule,
                homeModule,
                mainModule,
                searchContainerModule,
                searchModule,
                settingsContainerModule,
                settingsModule,
                detailsModule,
                cdnMoviesModule,
                cdnTvShowsModule,
                cdnSeasonModule,
                cdnEpisodeModule,
                aboutModule,
                actorModule,
                homeFilterModule,
                favoritesModule,
                databaseModules,
                historyModule,
                videoSettingsModule,
                torrentsModule,
                torrentsFilterModule
            )
        }

        // Assigned only after startKoin returns, so code that runs while the modules load must not
        // read it.
        appContext = applicationContext
    }
}
