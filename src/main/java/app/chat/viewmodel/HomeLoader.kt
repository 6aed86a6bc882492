/*
 * Collects the groups flow from the home view model's binding. It raises adFlag when any red
 * packet is affordable.
 */
package app.chat.viewmodel

import app.account.model.RedPacketInfo
import app.core.lib.base.data.state.StateEvent

class HomeLoader(
    val homeState: HomeViewModel
) {
    suspend fun load() {
        homeState.binding.loadGroups()
            .collect {
                if (it is StateEvent<*> && it.isSuccess()) {
                    val data = it.data as RedPacketInfo?
                    if (data != null) {
                        val amountList = data.amountList
                        amountList?.forEach { packet ->
                            if (packet.amount.toFloat() <= data.exchange.toFloat() && packet.dayNum > 0) {
                                homeState.adFlag.value = true
                            }
                        }
                    }
                }
            }
    }
}
