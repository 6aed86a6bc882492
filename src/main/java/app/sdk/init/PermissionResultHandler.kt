/*
 * Handles an activity result code: RESULT_OK reports true at once, and other codes retry through
 * PermissionHelper until a shared failure count reaches 2, which reports false.
 */
package app.sdk.init

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ui.model.ResultCallback

/**
 * 结果回调处理器。结果为 RESULT_OK 时回调 true；否则累计失败次数，达到 2 次回调 false，未达到时重新请求。
 *
 * @param callback 完成后的回调
 * @param activity 来源 Activity（用于重试时重新请求）
 */
class PermissionResultHandler(
    private val callback: ResultCallback<Boolean>,
    private val activity: FragmentActivity,
) : (Int?) -> Unit {

    override fun invoke(resultCode: Int?) {
        when {
            resultCode == Activity.RESULT_OK -> {
                callback.accept(true)
            }
            // Only non-OK codes, null included, reach this increment. The counter is static on
            // PermissionHelper and is not reset here. Starting from 0, the first failure makes it
            // 1 and retries, and the second makes it 2.
            ++PermissionHelper.pendingCount >= 2 -> {
                callback.accept(false)
            }
            else -> {
                PermissionHelper.requestWithRationale(activity, callback)
            }
        }
    }
}
