package app.wallet.viewmodel

import app.base.state.Loading

class LoginFlowCoroutine (
    private val viewModel: WalletViewModel
) {
    suspend fun run() {

        viewModel.pendingTokens.value = Loading()

        val flow = viewModel.useCase
            .loadChats()

        flow.collect {
            viewModel.pendingTokens.value = it
        }
    }
}
