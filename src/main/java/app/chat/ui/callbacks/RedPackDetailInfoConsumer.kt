package app.chat.ui.callbacks

import app.guard.strings.runtime.codec.StringCodec
import app.lottie.key.ResourceKey
import base.lifecycle.ValueObserver
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackDetailInfoConsumer<T : Any?>(
    @JvmField val fragment: RedPackDetailFragment,
) : ValueObserver<T> {
    override fun onChanged(t: T) {
        val resource = t as ResourceKey?
        fragment.requireBinding().countView.text =
            StringCodec.decode(byteArrayOf(), 29) + resource?.version + StringCodec.decode(byteArrayOf(), 212)
        fragment.requireBinding().detailView.text = resource?.name
    }
}
