/*
 * Runs the app once as a preview rather than as a check. It launches with the update answer read
 * from a JSON file and waits for the home grid to have items. It then lays the window out at 1080
 * by 1920, prints every non-blank visible text and draws the window into a bitmap. A showing
 * dialog is measured within 1000 by 1800, has its texts printed and is drawn centred on the same
 * canvas before the PNG is written. Native graphics mode makes the drawing produce real pixels,
 * and finally closes the app even when a step throws.
 */
package com.galrevel.movieworld

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): launches it on the site stand-in, lets the splash pass, prints the
 * texts on the screen (and on a dialog over it) and writes its screenshot to
 * app/target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MWStart {

    @Test
    fun start() {
        val app = MWTestApp(File("../stubs/updates/update.json"))
        try {
            val activity = app.launch()
            // The wait's result is ignored: after ten seconds at most, the screenshot is taken
            // with whatever is shown.
            app.waitFor { (activity.findViewById<RecyclerView>(R.id.homeRecycler)?.adapter?.itemCount ?: 0) > 0 }
            val root = activity.window.decorView
            // EXACTLY specs force the decor view to the size of the bitmap drawn below.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, 1080, 1920)
            println("Screen texts:")
            app.texts(root).filter { it.isNotBlank() }.forEach { println("  $it") }
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            app.dialog()?.window?.decorView?.let { dialog ->
                dialog.measure(
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST)
                )
                dialog.layout(0, 0, dialog.measuredWidth, dialog.measuredHeight)
                println("Dialog texts:")
                app.texts(dialog).filter { it.isNotBlank() }.forEach { println("  $it") }
                // Centring example: a dialog measured 900 pixels wide is shifted to x = (1080 -
                // 900) / 2 = 90.
                canvas.translate((1080 - dialog.measuredWidth) / 2f, (1920 - dialog.measuredHeight) / 2f)
                dialog.draw(canvas)
            }
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: app/target/screenshot.png")
        } finally {
            app.close()
        }
    }
}
