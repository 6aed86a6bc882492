package app.config.claim

import app.ui.common.ToastUtils
import app.util.PageBinding
import com.mc.cpyr.running.common.bank.GoldType
import common.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.diandroidwgx.tdpctsbanana.R

/**
 * Requests gold data with the two arguments held by [state].
 *
 * The response is handled on the main thread: with code 200 the stored amounts and the balance
 * are updated, otherwise the failure is logged. In both cases the callback receives the response,
 * the dialog is dismissed and the in-progress flag is cleared. If the request throws, the flag is
 * cleared, the error is logged, a toast is shown and the dialog is dismissed.
 */
object goldRequestLambda {
    suspend fun CoroutineScope.goldRequestLambda(state: FragmentErrorCallback) {
        try {
            val resultPair = GoldRepository.ioScope.postUserRequest(state.first, state.second)
            launch(Dispatchers.Main) {
                val response = resultPair
                if (response.code == 200) {
                    GoldRepository.pendingCount = response.amount
                    GoldRepository.updateGold(GoldType.AMOUNT_DAY, response.amountDay.toIntOrNull() ?: 0)
                    GoldRepository.updateGold(GoldType.DAILY, response.daily)
                    GoldRepository.balanceLive.value = GoldRepository.pendingCount
                } else {
                    val reason = response.message
                    GoldRepository.getCurrentGate().log(StringDecoder.decode(byteArrayOf(), 5) + response.res + PageBinding.decode(byteArrayOf(), 208) + reason + "]")
                }

                state.callback.onResult(resultPair)
                state.dialog.dismissAllowingStateLoss()
                GoldRepository.inProgress.set(false)
            }
        } catch (e: Exception) {
            GoldRepository.inProgress.set(false)
            launch(Dispatchers.Main) {
                GoldRepository.getCurrentGate().log(PageBinding.decode(byteArrayOf(), 246) + e.message)
                ToastUtils.showToast(R.string.z0e)
                state.dialog.dismissAllowingStateLoss()
            }
        }
    }

}
