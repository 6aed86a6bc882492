/*
 * Given a LiveData, observes it with the dialog's view lifecycle owner, so amount updates stop
 * once the dialog's view is destroyed.
 */
package dialog.vest.ui.actions

import androidx.lifecycle.LiveData
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * 红包金额数据回调：在视图生命周期内观察金额变化
 */
class RedPacketObserverLambda(val dialog: RedPacketDialog) : (Any?) -> Unit {
  override fun invoke(liveData: Any?) {
    (liveData as LiveData<*>).observe(dialog.viewLifecycleOwner, RedPacketAmountObserver<Any?>(this))
  }
}
