/*
 * Submits a withdrawal for a wallet and chain and shows a loading flag while the use case flow
 * runs. On success, it logs an analytics event keyed by the chain name, reloads the wallet and
 * toasts the returned withdraw message. On error, it toasts the result message instead.
 */
package app.wallet.viewmodel

import androidx.collection.ArrayMap
import app.analytics.throttle.EventDispatcher.EventTracker
import app.core.di.AppComponentHolder
import app.ui.common.ToastUtils
import app.model.flag.FlagValue
import app.util.scope.launchSafely as launchInScope
import app.account.model.WithdrawInfo
import kotlinx.coroutines.flow.collect
import support.strings.StringDecoder

suspend fun WalletViewModel2.walletLoadCoroutine2(walletId: Int, chainName: String) {
    // loadingState is the view model's toastMessage, so true here turns the loading view on.
    loadingState.value = FlagValue(true, "")
    useCase.withdraw1(walletId.toString(), StringDecoder.decode(
        byteArrayOf(), 252
    ), chainName)
        .collect { result ->
            // 无论成功或失败都解除加载视图
            loadingState.value = FlagValue(false, "")
            if (result.isSuccess()) {
                val params = ArrayMap<String, String>()
                params[StringDecoder.decode(byteArrayOf(), 6)] = chainName
                EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 154), params)
                params.clear()
                launchInScope { loadWallet() }
                // If data is null, the safe call yields null, and toString turns that into the
                // text "null".
                val withdrawInfo = result.data as WithdrawInfo?
                ToastUtils.showToast(AppComponentHolder.baseAppComponent.application(), withdrawInfo?.withdrawMessage.toString())
            } else if (result.isError()) {
                ToastUtils.showToast(AppComponentHolder.baseAppComponent.application(), result.message.toString())
            }
        }
}
