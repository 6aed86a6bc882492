/*
 * Observes the gold balance and mirrors it into the mine page: the raw count goes to the gold view
 * and, above a small threshold, a cash value at 10000 gold per unit.
 */
package app.mine.dialog

import app.ui.common.FormatUtils
import app.mine.databinding.FragmentMineMainBinding
import com.cc.bb.module_mine.view.fragment.MineFragment
import androidx.lifecycle.Observer

class GoldAmountObserver<T>(val fragment: MineFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws ClassCastException unless the emitted value is an Int.
        val goldAmount = t as Int
        (fragment.binding as FragmentMineMainBinding).mineGoldTv.text = goldAmount.toString()
        // For example, 25000 gold gives 2.5, which is formatted to two decimals.
        val moneyAmount = (goldAmount / 10000f)
        // the cash value is only shown once the balance is above 100 gold
        if (goldAmount / 100000f > 0.001){
            (fragment.binding as FragmentMineMainBinding).mineMoneyTv.text = "" + FormatUtils.formatFloat(moneyAmount, 2) + ""
        }else{
            (fragment.binding as FragmentMineMainBinding).mineMoneyTv.text = ""
        }
    }
}
