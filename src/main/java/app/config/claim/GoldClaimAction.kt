package app.config.claim

import app.framework.task.common.shared.reward.base.BaseClaimAction
import app.config.claim.GoldRepository as AppConfig
import app.flow.check.ContinuationWrapper
import app.ui.common.ToastUtils
import app.util.text.codec.internal.TextDecoder
import codec.strings.StringDecoder
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.diandroidwgx.tdpctsbanana.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GoldClaimAction(private val holder: AppConfig.BalanceUpdateCallback) : BaseClaimAction() {

    override suspend fun claimReward() = suspendCoroutine { cont ->
        val wrapped = ContinuationWrapper(cont)
        holder.scope.launch(Dispatchers.IO) {
            try {
                val client = AppConfig.ioScope
                val result = client.postSignedForm(
                    holder.goldType.value,
                    holder.ref.element,
                    holder.type,
                    holder.channel
                )

                // UI updates and the final resume run on the main thread
                launch(Dispatchers.Main) {
                    if (result.code == 200) {
                        result.displayLabel = (holder.ref.element)
                        holder.callback.onClaimed(result)
                        AppConfig.pendingCount = result.amount

                        AppConfig.updateGold(holder.goldType, result.num)
                        AppConfig.updateGold(GoldType.AMOUNT_DAY, result.amountDay.toIntOrNull() ?: 0)

                        AppConfig.balanceLive.value = AppConfig.pendingCount

                        val log = TextDecoder.decode(byteArrayOf(), 178)
                        AppConfig.getCurrentGate().show(log)
                    } else {
                        val log = TextDecoder.decode(byteArrayOf(), 26) +
                                result.res +
                                StringDecoder.decode(byteArrayOf(), 193) +
                                result.message + "]"
                        AppConfig.getCurrentGate().show(log)

                        ToastUtils.showToast(R.string.z0e)
                    }
                    holder.dialog.dismissAllowingStateLoss()
                    AppConfig.inProgress.set(false)
                    wrapped.resume(false)
                }
            } catch (e: Exception) {
                AppConfig.inProgress.set(false)
                launch(Dispatchers.Main) {
                    val log = TextDecoder.decode(byteArrayOf(), 145) + e.message
                    AppConfig.getCurrentGate().show(log)
                    ToastUtils.showToast(R.string.z0e)
                    holder.dialog.dismissAllowingStateLoss()
                    wrapped.resume(false)
                }
            }
        }
    }
}
