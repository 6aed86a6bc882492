/*
 * Handles the top placement's result. It logs the record, passes the record's status to the
 * fragment's primaryPlacementCallback, and then finishes the host Activity for some statuses.
 */
package app.ad.banner

import app.ad.banner.slot.AdRecord
import app.boot.monitor.PrefKeys
import app.ui.model.ResultCallback
import strings.codec.StringDecoder

/**
 * 顶部占位结果分发：
 * - 记录日志并转交 [AdPosition.primaryPlacementCallback]；
 * - 特定状态下结束占位所属 Activity。
 */
class AwardHolder(private val fragment: AdPosition) : ResultCallback<AdRecord<*>> {

    override fun accept(record: AdRecord<*>) {
        val bytes = byteArrayOf()
        var index = 6
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (12 xor bytes[0].toInt()).toByte()
        PrefKeys.logger().log(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 112))
                .append(String(bytes, Charsets.UTF_8))
                .append(':')
                .append(record)
                .toString()
        )
        // The status is passed on before the finish check, so the callback also sees the statuses
        // that close the page.
        fragment.primaryPlacementCallback.accept(record.status)
        // 按状态序号决定是否结束宿主 Activity
        when (record.status.ordinal) {
            // Matching uses the ordinal, so reordering the AdStatus constants changes which
            // statuses close the page.
            4, 6, 7 -> AdPosition.finishHost(fragment)
            else -> Unit
        }
    }
}
