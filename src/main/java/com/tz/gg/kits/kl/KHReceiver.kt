/*
 * Broadcast receiver that calls the callback's onHomePressed when a close-system-dialogs broadcast
 * carries the reason "homekey"; register subscribes it to that action on the given context.
 */
package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.home.main.pages.callback.impl.KhCallback

class KHReceiver(val callback: KhCallback) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS && intent.getStringExtra("reason") == "homekey") {
            callback.onHomePressed()
        }
    }

    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }
}
