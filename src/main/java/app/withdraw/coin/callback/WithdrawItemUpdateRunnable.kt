/*
 * Shows a PopDialogFragment for the item, then, in the callback passed to oo0o0OOO, deselects the
 * row at the submit listener's position, refreshes only that row and reattaches the tip to the
 * current selection. The fragment is reached through owner.outer.submitListener.outer.
 */
package app.withdraw.coin.callback

import app.ad.dialog2.PopDialogFragment
import app.coins.api.model.PowerCfgState
import com.mc.cpyr.running.common.bank.GoldType
import oO00o00O.o0O000O0.o0O000O0.oo0o0OOO.oo0o0OOO
import shared.strings.StringDecoder

/**
 * Runnable that shows a popup dialog and clears the withdraw item selection when it reports back.
 */
class WithdrawItemUpdateRunnable(
    val owner: GoldPriceObserver,
    val item: PowerCfgState
) : Runnable {

    override fun run() {
        // A non-numeric displayLabel falls back to 0, for example "50" gives 50 but "abc" gives 0.
        val popDialog = PopDialogFragment.newInstance(
            item.displayLabel.toIntOrNull() ?: 0,
            System.currentTimeMillis().toString(),
            GoldType.WATCH.value,
            0
        )
        
        popDialog.showDialog(
            owner.outer.submitListener.outer.fragment.childFragmentManager,
            StringDecoder.decode(byteArrayOf(), 197)
        ).oo0o0OOO { submitResult: Int ->
            val binding = owner.outer.submitListener.outer.fragment.binding
            // Read when the callback fires, so it uses the listener's position at that time.
            val position = owner.outer.submitListener.position
            val commonWithdraw = binding.content.commonWithdraw
            
            // Clear the selection of the item
            commonWithdraw.items[position].isSelected = false
            
            // Update adapter
            commonWithdraw.adapter.notifyItemChanged(position)
            
            commonWithdraw.attachTipToSelected()
        }
    }
}
