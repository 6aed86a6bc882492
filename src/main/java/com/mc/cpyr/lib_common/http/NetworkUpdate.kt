/*
 * WorkManager worker that calls SessionManager.update(true) and reports success once that call
 * returns.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config.online.SessionManager

class NetworkUpdate(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        SessionManager.update(true)
        return Result.success()
    }
}
