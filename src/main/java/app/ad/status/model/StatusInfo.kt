/*
 * Holds an activity's active flag, current and maximum counts, activation time and per-code
 * progress items, with value-style equality and hashing. StatusItem is the per-code row that
 * StatusAdapter renders. Both toString methods build their text from decoder calls, so their
 * output depends on what those decoders return.
 */
package app.ad.status.model

import app.text.builder.core.BuilderStringDecoder
import app.text.decode.bytes.core.ByteStringDecoder
import strings.codec.StringDecoder

/**
 * current and max both default to 30, and timestamp defaults to the time the object is created, so
 * two instances built with default arguments compare equal only if they are created in the same
 * millisecond.
 */
class StatusInfo (
    // 是否已激活
    var active: Boolean = false,
    var current: Int = 30,// 活动当前次数
    var max: Int = 30, //活动最大次数


    // 激活时间
    var timestamp: Long = System.currentTimeMillis(),

    var items: List<StatusItem>,

    var maxCount: Int) {
    /**
     * Per-code progress, where position counts up toward total and done is stored separately from
     * whether position has reached total.
     */
    class StatusItem(
         var code : Int, // 活动编码
         var position: Int, // 当前次数
         var total : Int, // 总次数
         var done : Boolean // 是否完成
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 56)).append(code)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 192)).append(position)
                    .append(StringDecoder.decode(byteArrayOf(), 237)).append(total)
                    .append(StringDecoder.decode(byteArrayOf(), 22))
                    .append(done)
            return BuilderStringDecoder.appendAndFinish(byteArrayOf(25), 48, builder)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatusItem) return false

            if (code != other.code) return false
            if (position != other.position) return false
            if (total != other.total) return false
            if (done != other.done) return false

            return true
        }

        /**
         * Folds the four fields in the same order equals compares them, multiplying by 31 at each
         * step; done contributes 1 or 0.
         */
        override fun hashCode(): Int {
            var result = code
            result = 31 * result + position
            result = 31 * result + total
            result = 31 * result + if (done) 1 else 0
            return result
        }
    }

    /**
     * maxCount is not compared here or hashed below, so instances that differ only in maxCount are
     * equal. items is compared with List equality, which in turn uses StatusItem.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusInfo) return false

        if (active != other.active) return false
        if (current != other.current) return false
        if (max != other.max) return false
        if (timestamp != other.timestamp) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Uses the same five fields as equals, so equal instances produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = if (active) 1 else 0
        result = 31 * result + current
        result = 31 * result + max
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 215)).append(active)
                .append(ByteStringDecoder.decode(byteArrayOf(), 134)).append(current)
                .append(StringDecoder.decode(byteArrayOf(), 113))
                .append(max).append(StringDecoder.decode(byteArrayOf(), 132))
                .append(timestamp)
                .append(ByteStringDecoder.decode(byteArrayOf(), 177)).append(items)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(), 116, builder)
    }


}
