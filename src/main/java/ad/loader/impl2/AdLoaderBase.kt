/*
 * Base for ad loaders tied to one load request and slot: subclasses supply load and notifyStatus,
 * while the base owns a main-thread load timeout. setLoadTimeout arms a runnable that reports
 * LOAD_FAILED then LOAD_END, and release disarms it.
 */
package ad.loader.impl2

import android.os.Handler
import android.os.Looper
import ad.sdk.load.config.model.AdIdentity
import ad.sdk.load.config.model.AdLoadRequest
import app.ad.nativeview.NativeAdProvider
import com.vellafen.apiimpl.ad.entity.AdStatus

abstract class AdLoaderBase(open val context: AdLoadRequest, open val slot: AdIdentity) {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Posted on the main looper, so when it fires both statuses reach notifyStatus on the main
     * thread, failure first.
     */
    private val timeout = Runnable {
        notifyStatus(AdStatus.LOAD_FAILED)
        notifyStatus(AdStatus.LOAD_END)
    }

    var request: NativeAdProvider? = null

    val slotInfo: AdIdentity
        get() = slot

    open val width: Int = 0

    open val height: Int = 0

    abstract fun load()

    abstract fun notifyStatus(status: AdStatus, msg: String = "")

    open fun adType(): Int = 0

    open fun adCount(): Int = 1

    /**
     * Each call replaces any pending timeout; zero or a negative value only cancels it.
     */
    fun setLoadTimeout(timeoutMs: Long) {
        handler.removeCallbacks(timeout)
        if (timeoutMs > 0) handler.postDelayed(timeout, timeoutMs)
    }

    fun bindRequest(provider: NativeAdProvider) {
        request = provider
    }

    open fun release() {
        handler.removeCallbacks(timeout)
    }
}
