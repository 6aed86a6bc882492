/*
 * Handles an AdRecord result for a chat message shown on the home fragment. It branches on the
 * status enum's ordinal and updates the session store, then opens the red packet or shows a toast.
 */
package app.chat.ui.callbacks

import app.ad.banner.slot.AdRecord
import app.chat.ui.ChatMessage
import app.guard.strings.runtime.codec.StringCodec
import app.session.json.JsonSessionStore as SessionStore
import app.ui.model.ResultCallback
import com.ui.kit.ext.toast
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgType

class HomeEventConsumer<T : Any?>(
    @JvmField val fragment: HomeFragment,
    @JvmField val item: ChatMessage,
    @JvmField val position: Int,
    @JvmField val visible: Boolean,
    ) : ResultCallback<T> {

    override fun accept(t: T) {
        // 按状态枚举的序号分发处理
        when ((t as AdRecord<*>).status.ordinal) {
            6 -> {
                SessionStore.clearCache()
                // The open step runs 200 ms later, after the cache has been cleared, on the
                // fragment's root view.
                fragment.binding.root.postDelayed(
                    RedPackOpenRunnable(this@HomeEventConsumer), 200,
                )
            }
            3 -> {
                SessionStore.clearAuth()
            }
            7 -> {
                // The value is saved only for new-packet messages, but the toast is shown for
                // every message type.
                if (item.type == MsgType.NEW_PACKET.type) {
                    SessionStore.saveValue(StringCodec.decode(byteArrayOf(), 143))
                }
                fragment.toast(StringCodec.decode(byteArrayOf(), 246))
            }
        }
    }

}
