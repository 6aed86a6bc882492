/*
 * Carries the load state for one ad placement: its id, an optional lifecycle owner and view
 * factory, a start time and attempt count, plus fields set later such as retry count, timeout,
 * tag, source and a lazily created extras map. Equality and hashing use only the five constructor
 * properties.
 */
package ad.sdk.load.config.model

import ad.base.text.page.binding.PageBinding
import ads.nativead.binder.ViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdSource
import androidx.lifecycle.LifecycleOwner
import common.text.StringDecoder

class AdInfo(
    val placementId: String,
    var listener: LifecycleOwner? = null,
    var parent: ViewFactory? = null,
    var startTime: Long = 0,
    var attempts: Int = 0
) {
    /**
     * The fields below take no part in equals or hashCode, so changing them never changes how an
     * instance compares or hashes.
     */
    var retryCount = 0
    var timeout = 0
    var tag: Int = 0
    var parentSource: ViewFactory? = null
    var extras: HashMap<String, String>? = null
    var source: AdSource = AdSource.UNKNOWN

    fun putExtra(key: String, value: String) {
        // The extras map stays null until the first putExtra call creates it.
        if (extras == null) {
            extras = hashMapOf()
        }
        // The key and value are stored as values under two fixed map keys, so each call replaces
        // the pair written by the previous one.
        extras?.put(PageBinding.decrypt(byteArrayOf(), 51), key)
        extras?.put(PageBinding.decrypt(byteArrayOf(), 12), value)
    }

    override fun toString(): String {
        // The listener and parent are printed only as presence flags, never their contents.
        return PageBinding.decrypt(byteArrayOf(), 58) +
                placementId +
                PageBinding.decrypt(byteArrayOf(), 126) +
                (listener != null) +
                StringDecoder.decode(byteArrayOf(), 124) +
                (parent != null) +
                StringDecoder.decode(byteArrayOf(), 148) +
                startTime +
                StringDecoder.decode(byteArrayOf(), 25) +
                attempts +
                PageBinding.decrypt(byteArrayOf(), 64) +
                source +
                PageBinding.decrypt(byteArrayOf(), 100) +
                tag +
                ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInfo) return false
        if (placementId != other.placementId) return false
        if (listener != other.listener) return false
        if (parent != other.parent) return false
        if (startTime != other.startTime) return false
        if (attempts != other.attempts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = placementId.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + attempts
        return result
    }
}
