/*
 * Reacts to an ad record event by the ordinal of its status. Ordinal 6 puts the common award scene
 * into the fragment params and clears the session cache. When showResult is false, it also tracks
 * an event and closes with code. Ordinal 7 shows a toast, ordinal 3 clears stored auth, and every
 * other status is ignored.
 */
package app.chat.ui.callbacks

import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.AwardScene
import app.analytics.throttle.EventDispatcher.EventTracker
import app.ad.banner.slot.AdRecord
import app.base.rx.ValueConsumer
import app.session.json.JsonSessionStore
import com.ui.kit.ext.toast
import app.text.StringCodec
import util.text.StringDecoder

class RedPackEventConsumer(
    val fragment: RedPackDetailFragment,
    val showResult: Boolean,
    val code: String
) : ValueConsumer {
    override fun accept(event: Any?) {

        // the status is matched by its enum position
        when ((event as AdRecord<*>).status.ordinal) {
            6 -> {
                fragment.params.put(StringDecoder.decode(byteArrayOf(), 201), AwardScene.common.name)
                JsonSessionStore.clearCache()
                // With showResult true, the fragment stays open after params are set and the cache
                // is cleared.
                if (!showResult) {
                    EventTracker.track(StringCodec.decode(byteArrayOf(), 229))
                    fragment.closeWithResult(code)
                }
            }
            7 -> {
                fragment.toast(StringCodec.decode(byteArrayOf(), 251))
            }
            3 -> {
                JsonSessionStore.clearAuth()
            }
            else -> {
            }
        }

    }
}
