/*
 * Koin definitions. appModule is empty. analyticsModule binds a Mixpanel tracker under the
 * MIX_PANEL qualifier and builds one MWAnalytics from a map keyed by that same constant.
 */
package com.galrevel.movieworld.di

import android.content.Context
import com.galrevel.mwanalytics.MIX_PANEL
import com.galrevel.mwanalytics.MWAnalytics
import com.galrevel.mwanalytics.MWAnalyticsTracker
import com.galrevel.mwanalytics.MWMixpanelTracker
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {}

val analyticsModule = module {
    single<MWAnalyticsTracker>(named(MIX_PANEL)) {
        // Needs a Context already registered in the Koin graph.
        MWMixpanelTracker(get<Context>())
    }

    single {
        MWAnalytics(
            mapOf(
                MIX_PANEL to get<MWAnalyticsTracker>(named(MIX_PANEL)),
            )
        )
    }
}
