/*
 * Listens for broadcasts. For one action it reads a positive id extra, looks the task up through
 * DownloadHelper and hands it on for handling. A second action with a positive id is only logged,
 * and a third is accepted and ignored. RouteDownloader creates and registers it, and the
 * registered flag keeps that registration to once.
 */
package app.downloader.web

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.base.core.common.util.log.Logger as Logs
import app.common.text.codec.strings.TextDecoder
import guard.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class DownloadReceiver(context: Context) : BroadcastReceiver() {

    /**
     * Keeps the application context, so the receiver is registered on it rather than on the
     * context the caller passed in.
     */
    val appContext: Context = context.applicationContext

    val registered = AtomicBoolean(false)

    val logger: Logs.DebugLogger
        get() = Logs.tag(TextDecoder.decode(byteArrayOf(), 0))

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 2) -> {
                // this action is accepted but needs no handling
            }
            TextDecoder.decode(byteArrayOf(), 227) -> {
                val id = intent.getLongExtra(TextDecoder.decode(byteArrayOf(), 98), -1L)
                // A missing extra falls back to -1, so only ids above zero reach the lookup.
                if (id > 0) {
                    logger.i(StringDecoder.decode(byteArrayOf(), 178) + id)
                    DownloadHelper.handleTask(DownloadHelper.queryTask(id))
                }
            }
            TextDecoder.decode(byteArrayOf(), 210) -> {
                val id = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 106), -1L)
                if (id > 0) {
                    logger.d(TextDecoder.decode(byteArrayOf(), 241) + id)
                }
            }
        }
    }

}
