package com.galrevel.movieworld

import android.database.sqlite.SQLiteDatabase
import org.json.JSONObject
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

    /** The events that Mixpanel has queued in its own database, with no network to send them. */
    private fun queuedEvents(): List<String> {
        val file = app.activity.getDatabasePath("mixpanel")
        if (!file.exists()) return emptyList()
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("select data from events", null).use { cursor ->
                generateSequence { if (cursor.moveToNext()) JSONObject(cursor.getString(0)).getString("event") else null }.toList()
            }
        }
    }

    @Test
    fun openingAndClosingTheAppAreTrackedThroughMixpanel() {
        app.launch()
        app.controller.pause().stop()
        assertTrue(app.waitFor { queuedEvents().containsAll(listOf("app_opened", "app_closed")) })
        assertTrue(queuedEvents().indexOf("app_opened") < queuedEvents().indexOf("app_closed"))
    }
}
