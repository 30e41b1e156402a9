/*
 * Every method except track is a no-op by default, so trackers override only what they support.
 */
package com.galrevel.mwanalytics

interface MWAnalyticsTracker {

    fun track(event: MWAnalyticsEvent)

    fun userName(name: String) {}

    fun userCreate(name: String) {}

    fun userReset() {}

    fun flush() {}

    fun setStableParams(stableParams: Map<String, String>) {}
}
