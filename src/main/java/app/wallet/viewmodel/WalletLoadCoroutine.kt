/*
 * Suspends while collecting the repository's wallet load results, storing the withdraw history of
 * each success in pendingEvents and toasting the message of each error.
 */
package app.wallet.viewmodel

import app.ui.kit.ext.showToast

suspend fun WalletViewModel2.walletLoadCoroutine() {
    showToast("")
    useCase.loadWallet()
        .collect {
            showLoading()
            when {
                it.isSuccess -> {
                    pendingEvents.value = it.data!!.withdrawHistory
                }
                it.isError -> application.showToast(it.message.toString())
            }

        }
}
