/*
 * Holds two observable slots for UserInfo state events, on top of the repository and application
 * from BaseWalletViewModel.
 */
package app.wallet.viewmodel

import app.account.model.UserInfo
import app.core.lib.base.data.state.StateEvent
import app.rpg.repo.RpgRepository
import platform.state.ObservableValue

class WalletViewModel(useCase: RpgRepository) :BaseWalletViewModel(useCase) {

    val pendingTokens = ObservableValue<StateEvent<UserInfo>>()
    val tokens = ObservableValue<StateEvent<UserInfo>>()

    init {
        // Created but never kept
        ObservableValue<Any?>()
    }


    override fun onCleared() {
    }
}
