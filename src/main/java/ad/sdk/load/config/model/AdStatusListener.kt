/*
 * Observes values, casts each non-null one to AdStatus and routes it to one of four callbacks by a
 * case index resolved for the status.
 */
package ad.sdk.load.config.model

import ad.base.util.outline.Outlines
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

open class AdStatusListener : Observer<Any?> {
    override fun onChanged(state: Any?) {
        // A non-null value that is not an AdStatus throws ClassCastException here.
        val status = state as AdStatus?
        if (status != null) {
            // Dispatch on the case index resolved for the status.
            when (Outlines.statusCase(byteArrayOf(), 243, status)) {
                3 -> onAdShown()
                4 -> onAdFailed()
                6 -> onAdClosed()
                7 -> onAdClicked()
            }
        }
    }

    /**
     * Each default callback throws, so subclasses must override every callback their statuses
     * reach. Other indexes call nothing.
     */
    open fun onAdShown() {
        throw NullPointerException()
    }

    open fun onAdClosed() {
        throw NullPointerException()
    }

    open fun onAdClicked() {
        throw NullPointerException()
    }

    open fun onAdFailed() {
        throw NullPointerException()
    }
}
