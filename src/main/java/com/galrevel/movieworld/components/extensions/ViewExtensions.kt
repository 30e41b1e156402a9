/*
 * Kotlin extension helpers for views and fragments: visibility toggles, click wiring, dp-to-pixel
 * conversion, margin and height changes through the view's layout params, background tinting,
 * inflation into a parent, and showing or hiding the soft keyboard through InputMethodManager. The
 * margin helper converts each dp value with dpToPx. The keyboard helpers on Fragment act only
 * while the fragment has a view.
 */
package com.galrevel.movieworld.components.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

fun View.show() {
    visibility = View.VISIBLE
}

fun View.goAway() {
    visibility = View.GONE
}

fun View.visibleIf(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/**
 * The result is truncated toward zero: 1.5 dp at density 2.75 gives 4.125, so 4 px.
 */
fun View.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).toInt()

/** Sets the given margins, in dp; a null one stays as it is. */
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    // Views whose params carry no margins are left untouched.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = dpToPx(it) }
    top?.let { params.topMargin = dpToPx(it) }
    right?.let { params.rightMargin = dpToPx(it) }
    bottom?.let { params.bottomMargin = dpToPx(it) }
    // Assigning the params back makes the view request a new layout, so the changed margins take
    // effect.
    layoutParams = params
}

fun View.setHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}

fun View.setBackgroundTint(color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

fun ViewGroup.inflate(layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

fun Fragment.hideKeyboard() {
    val view = view ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.showKeyboard() {
    view?.let { requireContext().showKeyboard(it) }
}

fun Context.showKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
