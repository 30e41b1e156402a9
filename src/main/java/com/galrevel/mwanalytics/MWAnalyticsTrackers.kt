/*
 * Tracker names that Config selects by default.
 */
package com.galrevel.mwanalytics

const val MIX_PANEL = "tracker_mixpanel"

object MWAnalyticsTrackers {
    val trackers = listOf(MIX_PANEL)
}
