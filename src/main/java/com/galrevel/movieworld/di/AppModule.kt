package com.galrevel.movieworld.di

import android.content.Context
import com.galrevel.mwanalytics.MWAnalytics
import com.galrevel.mwanalytics.MWAnalyticsTracker
import com.galrevel.mwanalytics.MWMixpanelTracker
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {}

val analyticsModule = module {
    // The named qualifier lets further trackers of the same interface be registered side by side.
    single<MWAnalyticsTracker>(named("tracker_mixpanel")) {
        MWMixpanelTracker(get<Context>())
    }

    single {
        MWAnalytics(
            mapOf(
                "tracker_mixpanel" to get<MWAnalyticsTracker>(named("tracker_mixpanel")),
            )
        )
    }
}
