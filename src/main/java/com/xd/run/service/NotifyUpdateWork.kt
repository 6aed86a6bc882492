/*
 * Runs as WorkManager work that starts DateWatchService with an "update" extra of 0, marks itself
 * successful and then enqueues the request built by KeepAliveScheduler.adjustSeconds(60).
 */
package com.xd.run.service

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.work.scheduler.KeepAliveScheduler
import core.work.base.shared.WorkLauncher
import app.service.DateWatchService

class NotifyUpdateWork(private val context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {
    override fun startWork(): ListenableFuture<Result> {

        return CallbackToFutureAdapter.getFuture { completer->
            val tempTag = "app:notify:up"
            DateWatchService.startService(context, Intent(context, DateWatchService::class.java)
                .putExtra("update",0))

            // Success is set before enqueueing, so an error there cannot change this run's result;
            // the returned tag only labels the future.
            completer.set(Result.success())

            WorkLauncher.enqueue(KeepAliveScheduler.adjustSeconds(60))

            tempTag
        }



    }
}
