/*
 * Maps a last-sync timestamp to display text in three parts: the time prefix, the interval, and a
 * status text. The status switches to an alternate value only when the interval is positive and
 * the sync is recent enough.
 */
package app.console

import app.text.concat.StringAppender
import app.text.decode.StringDecoder
import io.reactivex.rxjava3.functions.Function
import support.text.TextDecoder

/**
 * 根据上次同步时间与间隔生成展示文本
 */
class IntervalMessageMapper(
    private val intervalValue: Long,
    private val timePrefix: String?
) : Function<Long, String> {
    
    override fun apply(lastSyncTimestamp: Long): String {
        var statusText = StringDecoder.decode(byteArrayOf(), 81)
        // 间隔为正时，判断距上次同步的秒数是否仍在间隔内
        if (intervalValue > 0L) {
            val now = System.currentTimeMillis()
            // The absolute difference makes a future timestamp count too. For example, timestamps
            // 90 000 ms apart give 90 s, which falls within an interval of 120.
            val diffSeconds = Math.abs(now - lastSyncTimestamp!!) / 1000L
            if (diffSeconds < intervalValue) {
                statusText = StringDecoder.decode(byteArrayOf(), 160)
            }
        }
        // 格式化间隔显示，-1 使用替代文本
        val formattedInterval = if (intervalValue != -1L) {
            intervalValue.toString()
        } else {
            TextDecoder.decode(byteArrayOf(), 30)
        }

        val builder = StringBuilder()
        builder.append(timePrefix)
        StringAppender.appendPair(byteArrayOf(), 61, builder, formattedInterval)
        return StringAppender.appendPairToString(byteArrayOf(), 134, builder, statusText)
    }
}
