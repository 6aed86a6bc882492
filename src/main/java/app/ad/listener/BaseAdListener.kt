/*
 * Holds the state that ad listeners share: the creation time, a set of AtomicBoolean flags and a
 * Handler on the main looper. dispatchStatus wraps each status in a StatusConsumer and delivers it
 * on the main thread. It posts from other threads and runs directly on the main thread.
 */
package app.ad.listener

import android.os.Handler
import android.os.Looper
import app.text.codec.decode.core.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAdListener : TimeoutCallback() {

    companion object {
        private val logTag = TextDecoder.decode(byteArrayOf(), 191)
    }

    /**
     * elapsedMillis subtracts this value: created at 1000 and queried at 1750 gives 750.
     */
    val startMs = System.currentTimeMillis()

    @JvmField val clickedFlag = AtomicBoolean(false)

    @JvmField val closedFlag = AtomicBoolean(false)

    @JvmField val errorFlag = AtomicBoolean(false)

    @JvmField val loadedFlag = AtomicBoolean(false)

    @JvmField var shownFlag = AtomicBoolean(false)

    @JvmField var rewardedFlag = AtomicBoolean(false)
    @JvmField var showingFlag = AtomicBoolean(false)
    @JvmField var dismissedFlag = AtomicBoolean(false)
    var failedFlag = AtomicBoolean(false)
    @JvmField val finishedFlag = AtomicBoolean(false)

    val mainHandler = Handler(Looper.getMainLooper())

    // No-op by default; subclasses may override.
    open fun checkStatus(value: AdStatus, source: String) {
    }

    fun dispatchStatus(status: AdStatus, source: String = "") {
        val statusRunnable = StatusConsumer(status, this@BaseAdListener, source)
        // Off the main thread, handling is posted and runs later. On the main thread it finishes
        // before dispatchStatus returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(ResultRunnable(statusRunnable))
        } else {
            statusRunnable.accept(true)
        }
    }

    fun elapsedMillis() = System.currentTimeMillis().minus(startMs)
}
