/*
 * Shows a cancelable dialog with a reward amount. Once the activity is created, it logs an event
 * and shows the "param_money" argument prefixed with "+". It also shows the current gold balance
 * next to that amount and wires the cancel button to a listener that stores -1 and dismisses. It
 * reports no ad as showing and returns a BtnInterfaceObserver bound to itself for its Int result.
 */
package app.reward.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.dialog2.BaseAdDialogFragment
import app.analytics.throttle.EventDispatcher
import app.config.claim.GoldRepository
import app.reward.databinding.MoneyDialogBinding
import app.ui.common.DialogHelper.disableDismiss
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import util.strings.StringDecoder

class MoneyDialogFragment : BaseAdDialogFragment<Int>() {

    lateinit var binding: MoneyDialogBinding
    override fun isCancelable(): Boolean {
        return true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MoneyDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        disableDismiss(this)
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 167))
        val money = arguments?.getString("param_money")
        binding.itemMoney.text = "+" + money + ""
        val gold = GoldRepository.balanceLive.getOrZero()
        // The balance and money text are joined with no separator, so a balance of 120 and money
        // "0.5" display as "1200.5".
        binding.textView6.text = "" + gold + "" + money + ""
        binding.cancelButton.setOnClickListener(CancelClickListener(this))
    }

    override fun isAdShowing(): Boolean {
        return false
    }

    override fun onReset() {
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }
}
