/*
 * Takes an ad record as an untyped value, writes one log line made of the view model's log tag,
 * this handler's tag and the record, then reports an analytics event picked by the record's status
 * ordinal. Last, it hands the status to the next callback. Ordinals 3, 4 and 6 send the owner's
 * extras, ordinal 7 sends parameters built from the slot id, and every other ordinal reports
 * nothing but is still forwarded.
 */
package ad.ui.callback

import ad.sdk.load.config.model.AdLoadRequest
import app.ad.banner.slot.AdRecord
import app.analytics.throttle.EventDispatcher
import app.boot.monitor.PrefKeys
import app.fingerprint.strings.StringDecoder
import app.log.text.LogMessages
import app.lottie.strings.XorStrings
import app.ui.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告 UI 回调委托类
 * 记录广告状态日志，按状态序号上报埋点事件，并把状态继续传给下一个回调
 */
class ActionHandler<T>(
    val owner: LaunchGateViewModel,
    val tag: String,
    val next: ResultCallback<AdStatus>
) : ResultCallback<Any?> {

    /**
     * The cast is unchecked on the type argument, so a value that is not an AdRecord throws
     * ClassCastException before any logging or forwarding happens.
     */
    override fun accept(value: Any?){
        // AdRecord 包含广告 ID 以及最新执行状态
        val adRecord = value as AdRecord<AdLoadRequest>
        val logger = PrefKeys.newSecondaryBuilder()
        // 日志片段的字节数组会被原地解码
        val logBytes = byteArrayOf()
        LogMessages.decodeInPlace(logBytes, 206)
        logger.log("${LaunchGateViewModel.logTag} ${String(logBytes, Charsets.UTF_8)}$tag${StringDecoder.decode(byteArrayOf(), 122)}${adRecord}")
        // 根据状态序号上报对应的埋点事件
        when (adRecord.status.ordinal) {
            // Branches are keyed on enum ordinals, so reordering the AdStatus constants silently
            // changes which event each status reports.
            3 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(XorStrings.decode(eventBytes, 22, eventBytes, Charsets.UTF_8), owner.getExtras())
            }

            4 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(XorStrings.decode(eventBytes, 66, eventBytes, Charsets.UTF_8), owner.getExtras())
            }

            6 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(XorStrings.decode(eventBytes, 188, eventBytes, Charsets.UTF_8), owner.getExtras())
            }

            7 -> {
                val eventBytes = byteArrayOf()
                // Only this branch uses the record's slot id, through buildParams, in place of the
                // owner's shared extras.
                EventDispatcher.dispatchEvent(XorStrings.decode(eventBytes, 106, eventBytes, Charsets.UTF_8), owner.buildParams(adRecord.payload.slotId))
            }

            else -> {}
        }
        // 将广告状态传给下一个回调
        next.accept(adRecord.status)
    }
}
