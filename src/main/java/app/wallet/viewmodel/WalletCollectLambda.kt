/*
 * Raises the view model's loading flag, then collects grouped results from its use case into
 * wallet state.
 */
package app.wallet.viewmodel

import app.model.flag.FlagValue
import app.cache.module.scenes.FirstDelayState
import app.core.lib.base.data.state.StateEvent

class WalletCollectLambda(private val viewModel: WalletViewModel2) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = FlagValue(true, "")
        viewModel.useCase.loadGroups().collect { result ->
            viewModel.loadingState.value = FlagValue(false, "")
            viewModel.walletState.value = result as StateEvent<FirstDelayState>?
        }
    }
}
