/*
 * Holds a chunk as read-only properties: two integer bounds, head and tail entries, a label, and
 * lists of fragments and items. Equality and hashing are based on all seven values. equals and
 * hashCode read the same fields, so equal instances always hash alike and can act as map keys or
 * set members.
 */
package app.data.model2

import app.data.repo.entry.EntryInfo
import app.log.text.LogMessages
import app.log.text.Presenter
import runtime.strings.StringDecoder

class ChunkInfo(
    val start: Int,
    val end: Int,
    val head: EntryInfo,
    val tail: EntryInfo,
    val label: String,
    val fragments: List<TagInfo>,
    val items: List<SettingOption>
) {
    /**
     * Compares the fields in declaration order and stops at the first difference. The two lists
     * use their own equals, which for standard lists depends on element order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChunkInfo) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (head != other.head) return false
        if (tail != other.tail) return false
        if (label != other.label) return false
        if (fragments != other.fragments) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Folds each field into a chain that multiplies by 31. For example, start 1 and end 2 give
     * 31*1+2 = 33 before head is mixed in. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        result = 31 * result + head.hashCode()
        result = 31 * result + tail.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + fragments.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    /**
     * Interleaves decoded text pieces with each property value in declaration order, then returns
     * whatever Presenter builds from the finished builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(LogMessages.decodeMessage(byteArrayOf(), 90)).append(start)
            .append(StringDecoder.decode(byteArrayOf(), 34)).append(end)
            .append(StringDecoder.decode(byteArrayOf(), 30)).append(head)
            .append(StringDecoder.decode(byteArrayOf(), 148))
            .append(tail)
            .append(LogMessages.decodeMessage(byteArrayOf(), 95)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 140)).append(fragments)
            .append(LogMessages.decodeMessage(byteArrayOf(), 28)).append(items)
        return Presenter.appendDecodedOnlyReturn(byteArrayOf(123), 82, builder)
    }
}
