/*
 * Sets the view model's pendingTokens to Loading, then collects the use case's loadChats flow and
 * writes each emitted state into pendingTokens.
 */
package app.wallet.viewmodel

import app.account.model.UserInfo
import app.core.lib.base.data.state.StateEvent
import app.core.lib.base.data.state.StateEvent.Loading

class LoginFlowCoroutine (
    private val viewModel: WalletViewModel
) {
    suspend fun run() {

        viewModel.pendingTokens.value = Loading

        val flow = viewModel.useCase
            .loadChats()

        flow.collect {
            viewModel.pendingTokens.value = it as StateEvent<UserInfo>?
        }
    }
}
