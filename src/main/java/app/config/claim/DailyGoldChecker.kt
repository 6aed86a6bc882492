/*
 * Decides whether a daily gold claim may go ahead, suspending the caller until a boolean answer is
 * ready. One particular owner mode, and the NEW_USER and LOGIN_DAILY gold types, pass at once; any
 * other case queries the server in owner.scope and answers on the main thread. Success stores the
 * response data in owner.ref, while failure clears GoldRepository.inProgress, dismisses
 * owner.dialog, logs and toasts before answering false.
 */
package app.config.claim

import app.flow.check.ContinuationWrapper
import app.flow.check.SuspendCheck
import app.text.TextDecoder
import app.ui.common.ToastUtils
import com.mc.cpyr.running.common.bank.GoldType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.diandroidwgx.tdpctsbanana.R
import text.codec.StringDecoder

/**
 * 金币领取前的检查：按模式和金币类型直接放行，否则先查询服务端数据
 */
class DailyGoldChecker(val owner: GoldRepository.BalanceUpdateCallback) :
    SuspendCheck() {

    override suspend fun checkDailyGold(): Boolean {
        // Each branch below resumes once; a path that never resumed would leave the caller
        // suspended.
        return suspendCoroutine { c ->
            val continuation = ContinuationWrapper(c)
            if (owner.mode == StringDecoder.decode(byteArrayOf(-111), 160)) {
                continuation.resume(true)
            } else if (owner.goldType == GoldType.NEW_USER || owner.goldType == GoldType.LOGIN_DAILY) {
                // 新用户与每日登录金币无需查询
                continuation.resume(true)
            } else {
                // The lambda returns right after launching, and the launched coroutine resumes the
                // caller later.
                owner.scope.launch {
                    try {
                        val response = GoldRepository.ioScope.queryWithTimestamp()
                        launch(Dispatchers.Main) {
                            if (response.code == 200) {
                                // A null data field is replaced by a decoded fallback, so ref
                                // never receives null here.
                                owner.ref.element = response.data ?: StringDecoder.decode(byteArrayOf(), 202)
                                continuation.resume(true)
                            } else {
                                GoldRepository.inProgress.set(false)
                                owner.dialog.dismissAllowingStateLoss()
                                GoldRepository.getCurrentGate()
                                    .log(StringDecoder.decode(byteArrayOf(), 252) + response.res
                                            + StringDecoder.decode(byteArrayOf(), 170) + response.message + "]")
                                ToastUtils.showToast(R.string.z0e)
                                continuation.resume(false)
                            }
                        }
                    } catch (e: Exception) {
                        // Unlike the non-200 branch, the flag is cleared here before switching to
                        // the main thread.
                        GoldRepository.inProgress.set(false)
                        launch(Dispatchers.Main) {
                            GoldRepository.getCurrentGate()
                                .log(TextDecoder.decode(byteArrayOf(), 21) + e.message)
                            ToastUtils.showToast(R.string.z0e)
                            owner.dialog.dismissAllowingStateLoss()
                            continuation.resume(false)
                        }
                    }
                }
            }
        }
    }
}
