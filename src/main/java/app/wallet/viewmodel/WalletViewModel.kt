package app.wallet.viewmodel

import app.account.model.UserInfo
import app.net.state.StateEvent
import data.observable.ObservableValue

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
