/*
 * Queues ad load callbacks and hands each one to an AdLoader kept per placement, all through one
 * shared instance. enqueue marks the callback as started, adds it to the pending pool and drains
 * the pool. Draining polls every pending callback, fails those a configured filter matches and
 * passes the rest to the loader for their slot name, creating that loader on first use. The
 * running flag and the lock keep a single drain loop active, so callbacks added during a drain are
 * picked up by that same loop.
 */
package ad.load.session

import app.ad.sdk.load.config.AdConfigHolder as AdLoadMonitor
import ad.loader.impl.BannerText
import ad.loader.impl2.AdLoaderBase
import app.ads.core.loader.load.session.AdLoader
import app.logging.Logger2
import com.vellafen.apiimpl.ad.entity.AdStatus
import pool.ObjectPool
import util.codec.StringCodec
import util.text.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadManager private constructor() {

    val builders = ConcurrentHashMap<String, AdLoader>()
    val pendingQueue = ObjectPool<AdLoaderBase>()
    var running = AtomicBoolean(false)

    companion object {
        private val instance: Lazy<AdLoadManager> = lazy { AdLoadManager() }
        fun getInstance(): AdLoadManager = instance.value
    }

    fun enqueue(loadCallback: AdLoaderBase) {
        loadCallback.notifyStatus(AdStatus.LOAD_START)
        pendingQueue.queue.add(loadCallback)
        drainQueue()
    }

    @Synchronized
    fun drainQueue() {
        // The lock is reentrant, so a nested call on the same thread (for example from loadNext)
        // returns here and leaves its callback for the outer loop.
        if (running.get()) return
        running.set(true)
        while (true) {
            val next = pendingQueue.queue.poll()
            if (next == null) break
            if (isUnhandled(next)) {
                val builder = getOrCreateBuilder(next)
                // A slot with an empty name yields no loader, so that callback is dropped with no
                // further status.
                if (builder != null) {
                    builder.pendingAds.queue.add(next)
                    //立即触发执行
                    builder.loadNext(false)
                }
            } else {
                next.notifyStatus(AdStatus.LOAD_FAILED)
            }
        }
        running.set(false)
    }

    fun getOrCreateBuilder(loadCallback: AdLoaderBase): AdLoader? {
        val placementId = loadCallback.slotInfo.name
        if (placementId.isEmpty()) return null
        return synchronized(this) {
            var builder = builders[placementId]
            if (builder == null) {
                builder = AdLoader(placementId)
                builders[placementId] = builder
            }
            builder
        }
    }

    /**
     * Returns false at the first filter that matches the slot, after logging it; with no filters,
     * or no match, it returns true.
     */
    fun isUnhandled(callback: AdLoaderBase): Boolean {
        for (filter in AdLoadMonitor.getInstance().filters) {
            val filtered = filter.apply(callback.slotInfo)
            if (filtered) {
                Logger2.i(
                    BannerText,
                    StringCodec.decode(byteArrayOf(), 185),
                    "${StringDecoder.decode(byteArrayOf(), 115)}${callback.slotInfo}"
                )
            }
            if (filtered) return false
        }
        return true
    }
}
