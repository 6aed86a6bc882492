/*
 * Observes a balance value and writes it into the purse fragment's binding, showing the raw number
 * and a scaled amount or a decoded fallback text.
 */
package app.purse.ui.actions

import app.ui.common.FormatUtils
import com.mc.cpyr.running.module_purse.view.PurseFragment
import common.app.module.purse.home.databinding.FragmentPurseBinding
import androidx.lifecycle.Observer
import stringcodec.runtime.StringDecoder

class BalanceObserver<T>(@JvmField val fragment: PurseFragment) : Observer<T> {

    /**
     * Example: 12345 gives 0.12345 > 0.001, so the amount shows 1.2345 formatted to two places;
     * 100 gives exactly 0.001 and takes the fallback branch.
     */
    override fun onChanged(value: T) {
        // Any value that is not an Int throws ClassCastException here.
        val balance = value as Int
        // Update balance text display
        (fragment.getBinding() as FragmentPurseBinding).content.balanceText.text = balance.toString()

        // The amount is the balance divided by 10000 and is shown only above 0.01
        if (balance / 100000f > 0.001) {
            (fragment.getBinding() as FragmentPurseBinding).content.amountText.text =
                "" + FormatUtils.formatFloat(balance / 10000f, 2) + ""
        } else {
            (fragment.getBinding() as FragmentPurseBinding).content.amountText.text = StringDecoder.decode(ByteArray(0), 162)
        }
    }
}
