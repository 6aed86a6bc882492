/*
 * Reacts to an ad load result for the popularity screen. Only when the record's status ordinal is
 * 6 does it clear the overlay background, set the message text and start the lottie animation with
 * a PopularityAnimatorListener attached.
 */
package app.chat.ui.callbacks

import android.graphics.Color
import app.ad.banner.slot.AdRecord
import app.binding.conversation.PopularityBinding
import app.strings.codec.StringDecoder
import com.mc.cpyr.chat.ui.PopularityFragment
import app.ui.model.ResultCallback

class PopularityOverlayListener(
    private val fragment: PopularityFragment
) : ResultCallback<Any> {
    override fun accept(result: Any) {
        val adRecord = result as AdRecord<*>
        // Any other status returns before the binding is touched.
        val isLoaded = adRecord.status.ordinal == 6
        if (!isLoaded) {
            return
        }
        
        val binding = fragment.binding as PopularityBinding

        binding.overlay.setBackgroundColor(Color.TRANSPARENT)

        binding.message.text = StringDecoder.decode(byteArrayOf(), 173)

        binding.lottie.also { view ->
            view.playAnimation()
            view.addAnimatorListener(PopularityAnimatorListener(fragment))
        }
    }

}
