/*
 * A suspend task that refreshes the withdraw view from a claim result. With code 200 it rebuilds
 * one toggle state per item, and with any other code it shows the result's message as a toast. The
 * item count and the starting index both come from GoldRepository's WATCH entries.
 */
package app.withdraw.coin.callback

import app.coins.api.model.ClaimResult
import app.config.claim.GoldRepository
import app.ui.common.ToastUtils
import app.wallet.adapter.ToggleState
import com.mc.cpyr.running.common.bank.GoldType

class GoldPriceResultTask(
    val observer: GoldPriceLoader.GoldPriceObserver,
    val result: ClaimResult
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (result.code == 200) {
            // When the WATCH type has no limit provider, the list gets 5 entries.
            val itemCount = GoldRepository.getLimitProvider(GoldType.WATCH)?.statusCode ?: 5
            val selectedIndex = GoldRepository.getGoldAmount(GoldType.WATCH) ?: 0
            // Example: with itemCount 5 and selectedIndex 2 the states are false, false, true,
            // true, true, because an entry is true when its index is at or above selectedIndex.
            observer.loader.owner.outer.fragment.binding.content.withdrawView.setData(
                List(itemCount) { index -> ToggleState(selectedIndex <= index) }
            )
        } else {
            ToastUtils.showInfoToast(result.message)
        }
    }
}
