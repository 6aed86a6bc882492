/*
 * Handles taps on purse list rows by position. Each of the first three rows records an analytics
 * event and then either sends a local broadcast or opens an ARouter route. Every event name,
 * broadcast action and route path comes from a decoder call.
 */
package app.purse.adapter

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.throttle.EventDispatcher.EventTracker
import app.common.text.TextDecoder
import app.core.di.AppComponentHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.text.StringDecoder

class PurseItemClickListener(val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read when the tap happens, so it reflects the current layout; positions
        // above 2 are ignored.
        when (holder.layoutPosition) {
            0 -> {
                EventTracker.track(StringDecoder.decode(byteArrayOf(), 78))
                // The broadcast stays inside the app process, so only receivers registered with
                // LocalBroadcastManager get it.
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 10)))
            }
            1 -> {
                EventTracker.track(StringDecoder.decode(byteArrayOf(), 161))
                // Row 1 navigates directly instead of broadcasting like rows 0 and 2.
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 78)).navigation()
            }
            2 -> {
                EventTracker.track(StringDecoder.decode(byteArrayOf(), 4))
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 132)))
            }
        }
    }
}
