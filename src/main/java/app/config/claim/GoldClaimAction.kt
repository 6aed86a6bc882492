package app.config.claim

import app.framework.task.common.shared.reward.base.BaseClaimAction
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

/**
 * Claims a gold reward by posting a signed form built from the holder's gold type, reference, type
 * and channel, then reports the outcome through the holder's callback and dialog.
 */
class GoldClaimAction(private val holder: GoldRepository.BalanceUpdateCallback) : BaseClaimAction() {

    /**
     * Suspends the caller until a main-thread block resumes it; the success, error-code and
     * exception paths all resume with false.
     */
    override suspend fun claimReward() = suspendCoroutine { cont ->
        val wrapped = ContinuationWrapper(cont)
        // The network call runs on IO, and the nested launches run in this same scope, so
        // cancelling holder.scope stops them too.
        holder.scope.launch(Dispatchers.IO) {
            try {
                val client = GoldRepository.ioScope
                val result = client.postSignedForm(
                    holder.goldType.value,
                    holder.ref.element,
                    holder.type,
                    holder.channel
                )

                // UI updates and the final resume run on the main thread
                launch(Dispatchers.Main) {
                    // Only code 200 counts as success; any other code logs res and message and
                    // shows the failure toast.
                    if (result.code == 200) {
                        result.displayLabel = (holder.ref.element)
                        holder.callback.onClaimed(result)
                        GoldRepository.pendingCount = result.amount

                        GoldRepository.updateGold(holder.goldType, result.num)
                        // A non-numeric amountDay falls back to 0, for example "12a" gives 0.
                        GoldRepository.updateGold(GoldType.AMOUNT_DAY, result.amountDay.toIntOrNull() ?: 0)

                        GoldRepository.balanceLive.value = GoldRepository.pendingCount

                        val log = TextDecoder.decode(byteArrayOf(), 178)
                        GoldRepository.getCurrentGate().show(log)
                    } else {
                        val log = TextDecoder.decode(byteArrayOf(), 26) +
                                result.res +
                                StringDecoder.decode(byteArrayOf(), 193) +
                                result.message + "]"
                        GoldRepository.getCurrentGate().show(log)

                        ToastUtils.showToast(R.string.z0e)
                    }
                    // The dialog is dismissed and inProgress is cleared on both branches, so
                    // another claim can start.
                    holder.dialog.dismissAllowingStateLoss()
                    GoldRepository.inProgress.set(false)
                    wrapped.resume(false)
                }
            } catch (e: Exception) {
                // The flag is cleared before the thread switch, so it is reset even if the
                // main-thread block never runs.
                GoldRepository.inProgress.set(false)
                launch(Dispatchers.Main) {
                    val log = TextDecoder.decode(byteArrayOf(), 145) + e.message
                    GoldRepository.getCurrentGate().show(log)
                    ToastUtils.showToast(R.string.z0e)
                    holder.dialog.dismissAllowingStateLoss()
                    wrapped.resume(false)
                }
            }
        }
    }
}
