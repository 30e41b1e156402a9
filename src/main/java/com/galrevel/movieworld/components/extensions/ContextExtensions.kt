/*
 * Context and Activity extensions that open external apps, build dialogs, copy to the clipboard,
 * share text and check for app updates over the network. Several intent helpers first check for an
 * installed package or catch launch errors rather than letting them escape. Each dialog helper
 * builds an MWAlertDialogView, wires its buttons to dismiss it and shows it at once.
 * checkForUpdates yields an AppUpdateData, the same type that showUpdateExistAlert turns into a
 * release-notes dialog.
 */
package com.galrevel.movieworld.components.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.dialog.MWAlertDialogView
import com.galrevel.movieworld.components.pref.MWPrefManager

import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory


private const val YOUTUBE_PACKAGE_NAME = "com.google.android.youtube"
private const val YOUTUBE_TV_PACKAGE_NAME = "com.google.android.youtube.tv"

/**
 * Handler() binds to the calling thread's Looper, so the caller must be on a thread that has one,
 * and the action runs there. For example, runDelayed(2, TimeUnit.SECONDS) posts it with 2000 ms.
 */
fun runDelayed(delay: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, action: () -> Unit) {
    Handler().postDelayed({ action() }, timeUnit.toMillis(delay))
}

/**
 * Lets the window draw behind a status bar whose color is fully transparent.
 */
fun Activity.setSystemBarTransparent() {
    with(window) {
        this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.statusBarColor = android.graphics.Color.TRANSPARENT
    }
}

/**
 * Same flag as setSystemBarTransparent, but the status bar takes the purple_200 color resource.
 */
fun Activity.setSystemBarMainColor() {
    with(window) {
        this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.statusBarColor = ContextCompat.getColor(this@setSystemBarMainColor, R.color.purple_200)
    }
}

/**
 * url is a video id that is put after watch?v=. The phone app is tried before the TV app, and if
 * neither is installed nothing is launched.
 */
fun Context.openYoutube(url: String) {
    try {
        when {
            isPackageExists(YOUTUBE_PACKAGE_NAME) -> {
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$url")).also {
                    // NEW_TASK lets the activity start from a Context that is not an Activity.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.setPackage(YOUTUBE_PACKAGE_NAME)
                    startActivity(it)
                }
            }
            isPackageExists(YOUTUBE_TV_PACKAGE_NAME) -> {
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$url")).also {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.setPackage(YOUTUBE_TV_PACKAGE_NAME)
                    startActivity(it)
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
    }
}

/**
 * getPackageInfo throws NameNotFoundException for a package that isn't installed, and that becomes
 * false.
 */
fun Context.isPackageExists(packageName: String): Boolean {
    try {
        packageManager.getPackageInfo(packageName, 0)
        return true
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return false
}

fun Context.openFacebookPage(pageId: String) {
    val facebookUrl = "https://www.facebook.com/$pageId"
    var facebookProtocol = "fb://page/$pageId"
    try {
        val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
        if (versionCode >= 3003850) { //newer versions of fb app
            facebookProtocol = "fb://facewebmodal/f?href=$facebookUrl"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(facebookProtocol)))
        } else { //older versions of fb app
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(facebookProtocol)))
        }
    } catch (e: PackageManager.NameNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)))
    }
}

/**
 * The chooser offers apps that handle a mailto URI with the address already filled in.
 */
fun Context.sendEmail(email: String) {
    startActivity(
        Intent.createChooser(
            Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)),
            "Send email..."
        )
    )
}

fun Context.showTermsAlert() {
    val title = getString(R.string.about_terms)
    val body = getString(R.string.about_terms_body)
    MWAlertDialogView(this).apply {
        setTitleMessage(title)
        setMessage(body)
        initPositiveButton("Да")
        positiveButtonCallback = { dismiss() }
        show()
    }
}

/**
 * Any failure to launch, such as no app handling the URL, is only printed.
 */
fun Context.browse(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.checkForUpdates(
    onSuccess: (data: AppUpdateData) -> Unit,
    onFailure: (error: String) -> Unit
) {
    // A new Retrofit client is built on every call, on the update server of the pref, and calls
    // back on the main thread. A non-2xx response reaches neither callback, and onFailure fires
    // on transport errors and on a body that is not valid JSON.
    Retrofit.Builder()
        .baseUrl(MWPrefManager.getPrefManager(this).getString(MWPrefManager.APP_PREF_UPDATES, "https://updates.example/")!!)
        .callbackExecutor(ContextCompat.getMainExecutor(this))
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(UpdateApi::class.java)
        .getUpdateInfo()
        .enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    val data = try {
                        // string() reads the whole body. Gson's syntax errors subclass
                        // JsonParseException, so malformed JSON lands in the catch.
                        Gson().fromJson(response.body()?.string(), AppUpdateData::class.java)
                    } catch (e: JsonParseException) {
                        onFailure.invoke(e.message ?: "Unknown Error")
                        // Returning here keeps onSuccess from also running after onFailure.
                        return
                    }
                    onSuccess.invoke(data)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                onFailure.invoke(t.message ?: "Unknown Error")
            }
        })
}

fun Context.copy(text: String) {
    // The clip's label and its content are both the copied text, and a toast confirms the copy.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(text, text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(this, getString(R.string.components_copy_clipboard), Toast.LENGTH_SHORT).show()
}

fun Context.showUpdateExistAlert(data: AppUpdateData) {
    // fold puts a newline before each note, so ["a", "b"] gives "\na\nb". The message then has a
    // blank line under its heading, followed by the notes.
    val info = data.releaseNotes.fold("", operation = { acc, next -> "$acc\n$next" })
    MWAlertDialogView(this).apply {
        setTitleMessage("Новая версия")
        setMessage("Что нового:\n$info")
        initNegativeButton("Закрыть")
        initPositiveButton("Обновить")
        negativeButtonCallback = { dismiss() }
        // Opens the update url through browse, which swallows launch errors, and then closes the
        // dialog.
        positiveButtonCallback = {
            this@showUpdateExistAlert.browse(data.url)
            dismiss()
        }
        show()
    }
}

/**
 * dissmised is invoked only from the close button's callback, after dismiss().
 */
fun Context.showAlertDialog(message: String, dissmised: (() -> Unit)? = null) {
    MWAlertDialogView(this).apply {
        setMessage(message)
        initNegativeButton("Закрыть")
        negativeButtonCallback = {
            dismiss()
            dissmised?.invoke()
        }
        show()
    }
}

fun Context.getColorRes(color: Int) = ContextCompat.getColor(this, color)

/**
 * Returns true once the chooser starts and false if no activity can take it. The default empty
 * subject is still sent as EXTRA_SUBJECT.
 */
fun Context.share(text: String, subject: String = ""): Boolean {
    return try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)

        startActivity(Intent.createChooser(intent, null))
        true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        false
    }
}
