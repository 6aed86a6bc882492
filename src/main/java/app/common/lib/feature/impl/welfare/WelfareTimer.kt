/*
 * Holds shared countdown state. remaining carries the latest value, claimed turns true at zero,
 * and disposables holds subscriptions until release().
 */
package app.common.lib.feature.impl.welfare

import androidx.lifecycle.MutableLiveData
import app.analytics.throttle.EventDispatcher
import app.storage.MmkvStore
import io.reactivex.rxjava3.disposables.CompositeDisposable

object WelfareTimer {
    var claimed: Boolean = false

    val reporter = EventDispatcher

    lateinit var countdown: WelfareCountdown

    val remaining = MutableLiveData<Long>()

    val disposables = CompositeDisposable()

    /**
     * Reads the seconds stored in MMKV, or 0 when nothing is stored.
     */
    fun remoteSeconds(): Long = MmkvStore.getInstance().mmkv.decodeLong("welfare_seconds", 0L)

    fun release() {
        // clear() disposes current subscriptions but leaves the container usable for new ones.
        disposables.clear()
    }
}
