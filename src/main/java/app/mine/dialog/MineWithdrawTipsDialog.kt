/*
 * Dialog that shows an amount passed in its arguments and closes when its close icon is tapped.
 */
package app.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.base.IntDialogFragment
import app.mine.databinding.RunMineWithdrawTipsDialogBinding
import app.ui.common.FormatUtils

class MineWithdrawTipsDialog : IntDialogFragment() {

    /**
     * Assigned only in createBinding. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RunMineWithdrawTipsDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RunMineWithdrawTipsDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If there are no arguments, or the "param_money" key is missing, the amount is 0, because
        // Bundle.getFloat defaults to 0f.
        val money = arguments?.getFloat("param_money") ?: 0f
        binding.mineWithdrawMoneyTv.text = FormatUtils.formatFloat(money, 2)
        binding.mineWithdrawCloseIv.setOnClickListener {
            // Dismisses even after the host's state has been saved, without throwing.
            dismissAllowingStateLoss()
        }
    }
}
