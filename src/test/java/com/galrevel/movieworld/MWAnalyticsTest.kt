/*
 * Checks that launching the app, then pausing and stopping its activity, queues an app_opened
 * event followed by an app_closed event.
 */
package com.galrevel.movieworld

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MWAnalyticsTest {

    private val app = MWTestApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun openingAndClosingTheAppAreTrackedThroughMixpanel() {
        app.launch()
        app.controller.pause().stop()
        // waitFor lets the events arrive some time after the stop call; the next line then checks
        // their order.
        assertTrue(app.waitFor { app.queuedEvents().containsAll(listOf("app_opened", "app_closed")) })
        assertTrue(app.queuedEvents().indexOf("app_opened") < app.queuedEvents().indexOf("app_closed"))
    }
}
