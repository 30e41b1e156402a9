/*
 * Builds the two app lifecycle analytics events, each a new MWAnalyticsEvent that carries only a
 * fixed name and no parameters.
 */
package com.galrevel.mwanalytics.events

import com.galrevel.mwanalytics.MWAnalyticsEvent

object MWGeneralEvents {

    // event names
    private const val APP_OPENED = "app_opened"
    private const val APP_CLOSED = "app_closed"

    fun appOpened(): MWAnalyticsEvent =
        MWAnalyticsEvent(name = APP_OPENED)

    fun appClosed(): MWAnalyticsEvent =
        MWAnalyticsEvent(name = APP_CLOSED)
}
