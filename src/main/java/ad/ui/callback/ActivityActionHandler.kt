/*
 * Logs each incoming ad record with the view model's log tag and reports analytics for status
 * ordinals 3 and 4. Unlike the other handlers, it passes nothing on. On ordinal 4 it also turns
 * off the loading state when the activity implements LoadingHost.
 */
package ad.ui.callback

import androidx.fragment.app.FragmentActivity
import app.ad.banner.slot.AdRecord
import app.analytics.throttle.EventDispatcher
import kots.LoadingHost
import app.boot.monitor.PrefKeys
import app.log.text.LogMessages
import app.lottie.strings.XorStrings
import app.ui.model.ResultCallback

/**
 * 带 Activity 引用的 UI 回调委托
 * 记录广告状态日志并按状态序号上报埋点事件
 */
class ActivityActionHandler<T>(
    val owner: LaunchGateViewModel,
    val activity: FragmentActivity
) : ResultCallback<Any?> {

    override fun accept(value: Any?){
        // The star projection accepts an AdRecord of any payload type, and any other value throws
        // ClassCastException.
        val adRecord = value as AdRecord<*>
        val logger = PrefKeys.newSecondaryBuilder()
        // 日志片段的字节数组会被原地解码
        val logBytes = byteArrayOf()
        LogMessages.decodeInPlace(logBytes, 111)
        logger.log("${LaunchGateViewModel.logTag} ${String(logBytes, Charsets.UTF_8)}${adRecord}")
        when (adRecord.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(XorStrings.decode(eventBytes, 158, eventBytes, Charsets.UTF_8), owner.getExtras())
            }

            4 -> {
                EventDispatcher.dispatchEvent(LogMessages.eventName(), owner.getExtras())
                // An activity that does not implement LoadingHost still gets the event but keeps
                // its loading state.
                if (activity is LoadingHost) {
                    activity.setLoading(false)
                }
            }
        }
    }
}
