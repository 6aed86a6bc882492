package app.ad.listener

import android.os.Handler
import android.os.Looper
import app.text.codec.decode.core.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAdListener : TimeoutCallback() {

    companion object {
        private val logTag = TextDecoder.decode(byteArrayOf(), 191)
    }

    val startMs = System.currentTimeMillis()

    val clickedFlag = AtomicBoolean(false)

    val closedFlag = AtomicBoolean(false)

    val errorFlag = AtomicBoolean(false)

    val loadedFlag = AtomicBoolean(false)

    var shownFlag = AtomicBoolean(false)

    var rewardedFlag = AtomicBoolean(false)
    var showingFlag = AtomicBoolean(false)
    var dismissedFlag = AtomicBoolean(false)
    var failedFlag = AtomicBoolean(false)

    val mainHandler = Handler(Looper.getMainLooper())

    // No-op by default; subclasses may override.
    open fun checkStatus(value: AdStatus, source: String) {
    }

    fun dispatchStatus(status: AdStatus, source: String = "") {
        val statusRunnable = StatusConsumer(status, this@BaseAdListener, source)
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(ResultRunnable(statusRunnable))
        } else {
            statusRunnable.accept(true)
        }
    }

    fun elapsedMillis() = System.currentTimeMillis().minus(startMs)
}
