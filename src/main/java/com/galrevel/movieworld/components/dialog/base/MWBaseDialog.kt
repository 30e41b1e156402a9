/*
 * A dialog base that closes itself when the in-process local broadcast CLOSE_ALL_DIALOGS is sent.
 * show() registers the receiver with LocalBroadcastManager after the dialog appears, and dismiss()
 * or cancel() unregister it, so a subclass listens for the broadcast only while it is shown.
 */
package com.galrevel.movieworld.components.dialog.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

open class MWBaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Stays null until the first show(), so unregistering before any show() does nothing.
     */
    private var mLocalBroadcastManager: LocalBroadcastManager? = null

    companion object {
        const val CLOSE_ALL_DIALOGS = "CLOSE_ALL_DIALOGS"
    }

    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                CLOSE_ALL_DIALOGS -> {
                    // The isShowing check keeps the broadcast from dismissing a dialog that is
                    // already hidden.
                    if (isShowing) dismiss()
                }
            }
        }
    }

    private fun registerBroadcast() {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context)
        val mFilter = IntentFilter(CLOSE_ALL_DIALOGS)
        mLocalBroadcastManager?.registerReceiver(mBroadcastReceiver, mFilter)
    }

    private fun unregisterBroadcast() {
        mLocalBroadcastManager?.unregisterReceiver(mBroadcastReceiver)
    }

    override fun show() {
        super.show()
        registerBroadcast()
    }

    override fun dismiss() {
        super.dismiss()
        unregisterBroadcast()
    }

    override fun cancel() {
        super.cancel()
        unregisterBroadcast()
    }
}
