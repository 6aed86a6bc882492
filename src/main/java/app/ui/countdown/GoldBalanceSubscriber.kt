/*
 * Attaches a GoldBalanceObserver to the given LiveData. Updates are bound to the stored lifecycle
 * owner, so they stop when that owner is destroyed.
 */
package app.ui.countdown

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldBalanceSubscriber(@JvmField val lifecycleOwner: LifecycleOwner, @JvmField val goldView: MySelfGoldView, scale: Float) : Function1<LiveData<*>, Unit> {
    override fun invoke(flow: LiveData<*>) {
        flow.observe(lifecycleOwner, GoldBalanceObserver<Any>(this))
    }
}
