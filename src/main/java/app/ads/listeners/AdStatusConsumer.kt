/*
 * Handles ad status values pushed to a list fragment: null is ignored, ordinal 3 reports an event
 * through the presenter, and ordinal 4 marks the ad as no longer showing and reports an action.
 */
package app.ads.listeners

import app.common.text.PageBinding
import app.host.ad.AdHost
import app.text.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ui.model.o0oOoOOO

class AdStatusConsumer(@JvmField val fragment: BinderListFragment) : o0oOoOOO<Any?> {

    override fun accept(o: Any?) {
        val status = o as AdStatus?
        if (status != null) {
            when (status.ordinal) {
                3 -> this.fragment.presenter.trackEvent(
                    StringDecoder.decode(byteArrayOf(), 183)
                )
                4 -> {
                    val activity = this.fragment.activity
                    // Any other host activity skips the flag but still gets the action reported.
                    if (activity is AdHost) {
                        activity.setAdShowing(false)
                    }
                    this.fragment.presenter.trackAction(
                        PageBinding.decode(byteArrayOf(), 163)
                    )
                }
            }
        }
    }
}
