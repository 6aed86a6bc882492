/*
 * Exposes wallet state, withdrawal history and a loading flag to the UI. loadRecords fetches the
 * wallet on the IO dispatcher and sets the shared toastMessage flag on and off around that call.
 * It then publishes the withdraw history, or null.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.lib.base.data.state.StateEvent
import app.cache.module.scenes.FirstDelayState
import app.account.model.WithdrawRecord
import app.rpg.repo.RpgRepository
import app.account.model.AuthParams
import app.model.flag.FlagValue
import app.util.scope.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletViewModel2(
    repository: RpgRepository
) : BaseWalletViewModel(repository) {


    val walletState = MutableLiveData<StateEvent<FirstDelayState>>()


    val pendingEvents = MutableLiveData<List<WithdrawRecord>>()

    /**
     * Alias for toastMessage, so updating either name changes the same holder.
     */
    val loadingState get() = toastMessage

    fun loadWallet() {
        launchSafely { walletLoadCoroutine() }
    }

    fun loadRecords() {
        viewModelScope.launch {
            toastMessage.value = FlagValue(true, "")
            // Any exception from the fetch becomes null and takes the same path as a failed or
            // empty response.
            val response = runCatching {
                withContext(Dispatchers.IO) { useCase.getAppDatabase().getWallet(AuthParams().json) }
            }.getOrNull()
            toastMessage.value = FlagValue(false, "")
            pendingEvents.value = if (response != null && response.isOk() && response.hasData()) {
                response.data!!.withdrawHistory
            } else {
                null
            }
        }
    }
}
