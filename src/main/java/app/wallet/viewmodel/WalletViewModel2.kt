package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.mvvm.StateEvent
import app.rpg.model.FirstDelayState
import app.account.model.WithdrawRecord
import app.rpg.repo.RpgRepository

class WalletViewModel2(
    repository: RpgRepository
) : BaseViewModel(repository) {


    val walletState = MutableLiveData<StateEvent<FirstDelayState>>()


    val pendingEvents = MutableLiveData<List<WithdrawRecord>>()

}
