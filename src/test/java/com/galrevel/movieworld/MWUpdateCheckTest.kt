/*
 * Checks the update check, both during start-up and when run from the About screen. Each test
 * builds an MWTestApp whose update server answers with JSON from MWTestApp.update, and the version
 * code in it decides the outcome. The app is kept in a nullable field so tearDown closes whichever
 * one was started. A separate server holds its answer on a latch to show that a late answer is
 * still offered. Broken JSON and an unreachable port cover the failure cases, which must only hide
 * the spinner.
 */
package com.galrevel.movieworld

import android.content.Intent
import com.sun.net.httpserver.HttpServer
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class MWUpdateCheckTest {

    private var app: MWTestApp? = null

    @After
    fun tearDown() {
        app?.close()
    }

    private fun start(versionCode: Int): MWTestApp {
        // The field is set before launch, so tearDown still stops the servers if launch throws.
        return MWTestApp(MWTestApp.update(versionCode)).also { app = it; it.launch() }
    }

    private fun openAboutAndCheck(app: MWTestApp) {
        app.tab(2)
        app.click(app.activity.findViewById(R.id.settingsAbout))
        app.click(app.activity.findViewById(R.id.aboutUpdate))
        // Waits for the About spinner to hide without asserting. Callers check the dialog
        // afterwards.
        app.waitFor { app.activity.findViewById<View>(R.id.aboutUpdateProgress).visibility == View.GONE }
    }

    @Test
    fun theSplashOffersANewerVersionAndItsUpdateButtonBrowsesToIt() {
        // With code 13 start-up shows the new-version dialog, while code 12 in the next test shows
        // none.
        val app = start(13)
        val texts = app.texts(app.dialog()!!.window!!.decorView)
        assertTrue(texts.contains("Новая версия"))
        assertTrue(texts.contains("Что нового:\n\nНовый фильтр"))
        app.click(app.dialog()!!.findViewById(R.id.alertPositiveButton))
        val browse = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://app-site.example/download/", browse.dataString)
    }

    @Test
    fun withNothingNewerTheSplashIsQuietAndAboutSaysTheLatestIsInstalled() {
        val app = start(12)
        assertNull(app.dialog())
        openAboutAndCheck(app)
        assertTrue(app.texts(app.dialog()!!.window!!.decorView).contains("Последняя версия уже установлена"))
    }

    @Test
    fun aNewerVersionThatAnswersAfterTheSplashIsGoneIsStillOffered() {
        // The handler blocks on the latch, so no answer exists until start-up is over and no
        // dialog is showing.
        val answer = CountDownLatch(1)
        val slow = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        slow.createContext("/update.json") { exchange ->
            answer.await()
            val body = MWTestApp.update(13).readBytes()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        slow.start()
        val app = MWTestApp().also { app = it }
        // Only the update address points at the slow server; the site and torrent addresses are
        // the usual ones.
        app.launch("http://127.0.0.1:${slow.address.port}/")
        assertNull(app.dialog())
        answer.countDown()
        assertTrue(app.waitFor { app.dialog() != null })
        assertTrue(app.texts(app.dialog()!!.window!!.decorView).contains("Новая версия"))
        // The latch has already been released, so stopping with no delay leaves no handler
        // waiting.
        slow.stop(0)
    }

    @Test
    fun aFailedCheckOnlyHidesTheSpinner() {
        // An answer that is not JSON is a failure too, at the splash and in About.
        val app = MWTestApp(File.createTempFile("update", ".json").apply { writeText("{\"latestVersionCode\":") })
        this.app = app
        app.launch()
        assertNull(app.dialog())
        openAboutAndCheck(app)
        assertNull(app.dialog())
        // Pointing the update pref at port 1 makes the next check fail to connect.
        app.prefs.edit().putString("mw_app_updates", "http://127.0.0.1:1/").commit()
        app.click(app.activity.findViewById(R.id.aboutUpdate))
        app.waitFor { app.activity.findViewById<View>(R.id.aboutUpdateProgress).visibility == View.GONE }
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.aboutUpdateProgress).visibility)
        assertNull(app.dialog())
    }
}
