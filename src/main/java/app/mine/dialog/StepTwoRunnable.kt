/*
 * Runnable that, when run, sends the step2 request through the owner's fragment. On code 200 it
 * stores the current time under a decoded key and turns the five-money withdraw button into a
 * disabled button with rounded corners. Any other reply, including a null one, shows its message
 * as a toast.
 */
package app.mine.dialog

import app.ad.popup.PopupCache as LocalStore
import app.ui.common.ToastUtils
import app.crypto.StringCipher
import app.mine.databinding.FragmentMineMainBinding
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader

class StepTwoRunnable(val owner: QualificationCallback) : Runnable {
    override fun run() {
        val fragment = owner.fragment
        fragment.coinsApi.request("step2").observe(fragment) {
            if (it?.code == 200) {
                // The stored value is in milliseconds since the epoch, as returned by
                // System.currentTimeMillis.
                LocalStore.getInstance().store.encode(
                    StringCipher.decode(
                        byteArrayOf(), 173
                    ), System.currentTimeMillis()
                )
                (fragment.binding as FragmentMineMainBinding).mineInc.mine5MoneyWithdrawBtn.text = ""
                (fragment.binding as FragmentMineMainBinding).mineInc.mine5MoneyWithdrawBtn.isEnabled = false
                (fragment.binding as FragmentMineMainBinding).mineInc.mine5MoneyWithdrawBtn.background =
                    DrawableLoader.Builder(Shape.RECTANGLE)
                        .setCornerRadius(20f)
                        .setColor("")
                        .build()
            } else {
                val message = it?.message ?: ""
                ToastUtils.showInfoToast(message)
            }
        }
    }
}
