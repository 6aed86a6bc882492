/*
 * Fetches app info through the client held in GoldRepository.ioScope, then on the main thread
 * either passes a code-200 response to the owner's success callback or logs the failure and shows
 * a toast. Every outcome, thrown exceptions included, dismisses the owner's dialog and clears
 * GoldRepository.inProgress.
 */
package app.config.claim

import app.api.signed.ApiClient
import app.coins.api.model.ApiResponse2
import app.ui.common.ToastUtils
import kotlinx.coroutines.launch
import net.diandroidwgx.tdpctsbanana.R
import app.Presenter.Common.ByteStringDecoder.StringDecryptor.PageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Requests the app info and reports the outcome to the owner on the main thread.
 */
class ConfigFetcher(private val owner: GoldRepository.GoldLiveDataCallback) {

    suspend fun fetch(viewModelScope: CoroutineScope) {
        try {
            val apiClient = GoldRepository.ioScope
            // Runs in the caller's coroutine, so a thrown exception skips the launch below and
            // goes to the catch block.
            val response = apiClient.fetchAppInfo()

            viewModelScope.launch(Dispatchers.Main) {
                if (response.code == 200) {
                    owner.success.onSuccess(response)
                } else {
                    GoldRepository.getCurrentGate().log(PageBinding.decode(byteArrayOf(), 118) + response.res + PageBinding.decode(byteArrayOf(), 114) + response.message + "]")
                    ToastUtils.showToast(R.string.z0e)
                }
                owner.dialog.dismissAllowingStateLoss()
                GoldRepository.inProgress.set(false)
            }
        } catch (e: Exception) {
            // Cleared before switching to Main here, whereas the non-exception path clears it
            // inside the main-thread block after dismissing the dialog.
            GoldRepository.inProgress.set(false)
            viewModelScope.launch(Dispatchers.Main) {
                GoldRepository.getCurrentGate().log(PageBinding.decode(byteArrayOf(), 250) + e.message)
                ToastUtils.showToast(R.string.z0e)
                owner.dialog.dismissAllowingStateLoss()
            }
        }
    }
}
