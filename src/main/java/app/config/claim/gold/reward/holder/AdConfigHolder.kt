package app.config.claim.gold.reward.holder

import app.coins.api.model.WithdrawResponse
import app.api.signed.ApiClient
import app.ui.common.ToastUtils
import app.core.strings.codec.impl.StringDecryptor
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.diandroidwgx.tdpctsbanana.R
import util.text.StringDecoder

class AdConfigHolder {
    private val api: ApiClient get() = GoldRepository.ioScope.value as ApiClient

    // Loads the daily gold amount, updates the repository on the main thread and closes the dialog.
    suspend fun checkAdConfig(scope: CoroutineScope, dialogHost: AdPosition) {
        try {
            // The fetch runs in the caller's coroutine context, so any exception it throws goes to
            // the catch block and nothing is launched from this branch.
            val response: WithdrawResponse = api.fetchVersion()
            // Repository and LiveData writes happen on the main thread; launch returns at once, so
            // checkAdConfig can finish before this block runs.
            scope.launch(Dispatchers.Main) {
                if (response.code == 200) {
                    dialogHost.stage.record(response)
                    GoldRepository.pendingCount = response.amount

                    GoldRepository.updateGold(
                        GoldType.AMOUNT_DAY,
                        response.amountDay.toIntOrNull() ?: 0
                    )

                    // pendingCount is assigned first, so observers of balanceLive receive the new
                    // amount.
                    GoldRepository.balanceLive.value = GoldRepository.pendingCount
                } else {
                    GoldRepository.getCurrentGate().log(StringDecryptor.decode(byteArrayOf(), 108) + response.res + StringDecoder.decode(byteArrayOf(), 187) + response.message + "]")
                    ToastUtils.showToast(R.string.z0e)
                }
                // This runs for both success and error codes, and the flag is cleared only after
                // the dialog is dismissed.
                dialogHost.dialog.dismissAllowingStateLoss()
                GoldRepository.inProgress.set(false)
            }
        } catch (e: Exception) {
            // Here the flag is cleared right away on the calling thread, before the main-thread
            // dismissal.
            GoldRepository.inProgress.set(false)
            scope.launch(Dispatchers.Main) {
                GoldRepository.getCurrentGate()
                    .log(
                        StringDecryptor.decode(
                            byteArrayOf(),
                            77
                        )
                                + e.message
                    )
                ToastUtils.showToast(R.string.z0e)
                dialogHost.dialog.dismissAllowingStateLoss()
            }
        }
    }

}
