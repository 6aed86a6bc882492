/*
 * Sends a transfer with address, amount and memo through BindWxFlow on the IO dispatcher and
 * toasts the outcome.
 */
package app.wallet.viewmodel

import app.model.flag.FlagValue
import app.core.text.PageBinding
import app.ui.kit.ext.showToast
import app.rpg.repo.BindWxFlow
import app.rpg.repo.ReportErrorFlowLambda
import common.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WalletTransferCollector(
    private val viewModel: WalletViewModel2,
    private val address: String,
    private val amount: String,
    private val memo: String
) {
    suspend operator fun invoke() {
        // Upstream exceptions go to ReportErrorFlowLambda; flowOn moves only the upstream to IO,
        // so collect runs in the caller's context.
        flow(
            BindWxFlow(
                viewModel.useCase,
                address,
                amount,
                memo
            )
        ).catch(ReportErrorFlowLambda()).flowOn(Dispatchers.IO).collect { result ->
            viewModel.loadingState.value = FlagValue(false, "")
            // Results that are neither success nor error just clear the loading flag.
            when {
                result.isSuccess -> {
                    viewModel.application.showToast(PageBinding.decrypt(byteArrayOf(), 14))
                }

                result.isError -> {
                    // Prefers the result's own message, falling back to a decoded string.
                    viewModel.application.showToast(
                        result.message
                            ?: StringDecoder.decode(byteArrayOf(), 195)
                    )
                }
            }
        }
    }
}
