/*
 * Shows a ResourceKey on the red packet detail screen. Its version goes between two decoded
 * strings in the count view, and its name goes in the detail view.
 */
package app.chat.ui.callbacks

import app.guard.strings.runtime.codec.StringCodec
import app.lottie.key.ResourceKey
import support.lifecycle.DataObserver as ValueObserver
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackDetailInfoConsumer<T : Any?>(
    @JvmField val fragment: RedPackDetailFragment,
) : ValueObserver<T> {
    override fun onChanged(t: T) {
        val resource = t as ResourceKey?
        fragment.binding.countView.text =
            StringCodec.decode(byteArrayOf(), 29) + resource?.version + StringCodec.decode(byteArrayOf(), 212)
        fragment.binding.detailView.text = resource?.name
    }
}
