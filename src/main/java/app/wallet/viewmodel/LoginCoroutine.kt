/*
 * Logs in through the use case and writes each emitted result, success or failure, to tokens.
 */
package app.wallet.viewmodel

import kotlinx.coroutines.flow.collect

suspend fun WalletViewModel.loginCoroutine(userName: String, password: String, rememberMe: String) {
    useCase.login1(userName, password, rememberMe)
        .collect { result ->
            // 成功或失败都更新UI
            tokens.value = result
        }
}
