package app.wallet.viewmodel

import app.ui.util.showToast

suspend fun WalletViewModel2.walletLoadCoroutine() {
    showToast("")
    useCase.loadGroups()
        .collect {
            showLoading()
            when {
                it.isSuccess -> {
                    pendingEvents.value = it.data!!.withdrawHistory
                }
                it.isError -> showToast(getApplication(), it.message.toString())
            }

        }
}
