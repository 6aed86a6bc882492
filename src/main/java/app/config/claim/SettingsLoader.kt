package app.config.claim

import app.ui.common.ToastUtils
import app.util.strings.crypto.codec.StringDecryptor
import common.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.diandroidwgx.tdpctsbanana.R

/**
 * Asynchronously loads activity configuration and daily status from the API.
 */
class SettingsLoader(private val owner: AdInfo) {

    /**
     * Fetches the config and then the status one after another on the caller's context. Any
     * exception from either fetch goes to the catch block, and each outcome is applied in a
     * coroutine launched on the main dispatcher of the given scope.
     */
    suspend fun load(scope: CoroutineScope) {
        try {
            // The config is stored before the status fetch starts, so if fetchStatus throws,
            // activityConfig keeps the new value while dailyStatus keeps its earlier one.
            SignAdapter.activityConfig = SignAdapter.api.fetchConfig()
            SignAdapter.dailyStatus = SignAdapter.api.fetchStatus()

            scope.launch(Dispatchers.Main) {
                // Both responses must be non-null with code 200; a null response or any other code
                // takes the failure branch.
                if (SignAdapter.activityConfig?.code == 200 && SignAdapter.dailyStatus?.code == 200) {
                    SignAdapter.logger().info(StringDecryptor.decrypt(byteArrayOf(), 88))
                    val newsUrl = SignAdapter.dailyStatus?.data?.news
                    SignAdapter.serverUrl = newsUrl + StringDecryptor.decrypt(byteArrayOf(), 104)
                    SignAdapter.token =
                        SignAdapter.activityConfig?.data?.appid ?: StringDecoder.decode(byteArrayOf(), 21)
                    // A missing or non-numeric amountDay, such as "abc", becomes 0, while "7"
                    // becomes 7.
                    SignAdapter.dayCount =
                        SignAdapter.dailyStatus?.data?.amountDay?.toIntOrNull() ?: 0
                    SignAdapter.dayCountLive.value = SignAdapter.dayCount
                    owner.state.value = true
                } else {
                    SignAdapter.logger().log(
                        "${StringDecryptor.decrypt(byteArrayOf(), 214)}${SignAdapter.activityConfig?.status}${StringDecryptor.decrypt(byteArrayOf(), 4)}${SignAdapter.activityConfig?.message}]"
                    )
                    ToastUtils.showToast(R.string.z0e)
                    owner.state.value = false
                }
                // The dialog is dismissed and the loading flag cleared on both branches, after
                // owner.state is set.
                owner.dialog.dismissAllowingStateLoss()
                SignAdapter.loading.set(false)
            }
        } catch (e: Exception) {
            // Here the flag is cleared at once on the current thread, before the main-thread work
            // runs, whereas the success path clears it on main.
            SignAdapter.loading.set(false)
            scope.launch(Dispatchers.Main) {
                SignAdapter.logger().log(StringDecryptor.decrypt(byteArrayOf(), 214) + e.message)
                ToastUtils.showToast(R.string.z0e)
                owner.dialog.dismissAllowingStateLoss()
                owner.state.value = false
            }
        }
    }
}
