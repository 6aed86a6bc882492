/*
 * Holds one record's ten nullable fields and gives it value semantics. equals and hashCode read
 * the same ten properties, so two entries that are equal under equals always share a hash code.
 * toString joins decoded labels with each field's value.
 */
package app.model2

import core.strings.StringDecoder
import app.common.strings.codec.impl.TextDecoder
import app.common.format.output.BuilderFormatter

class RecordEntry(val recordId: Long? = 0,
                  val name: String?,
                  val description: String?,
                  val count: Int?,
                  val version: Int?,
                  val path: String?,
                  var label: String?,
                  var state: String? = StringDecoder.decode(byteArrayOf(), 130),
                  val rank: Int?,
                  val notes: String? = "") {
    /**
     * Two entries are equal only when all ten properties match, with nulls matching nulls. label
     * and state are var, so changing either after an entry goes into a hash-based set or map
     * changes its equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RecordEntry) return false

        return recordId == other.recordId
                && name == other.name
                && description == other.description
                && count == other.count
                && version == other.version
                && path == other.path
                && label == other.label
                && state == other.state
                && rank == other.rank
                && notes == other.notes
    }

    override fun hashCode(): Int {
        // Starts from recordId, then folds each later field in with a factor of 31, using 0 for
        // null. For example, recordId 1 with name null gives 31 after the second step. Int
        // overflow wraps silently.
        var result = recordId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each field value follows a label from StringDecoder or TextDecoder, in constructor
        // order.
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 45)).append(recordId)
        builder.append(TextDecoder.decode(byteArrayOf(), 87)).append(name)
        builder.append(StringDecoder.decode(byteArrayOf(), 97)).append(description)
        builder.append(StringDecoder.decode(byteArrayOf(), 152)).append(count)
        builder.append(StringDecoder.decode(byteArrayOf(), 83)).append(version)
        builder.append(StringDecoder.decode(byteArrayOf(), 156)).append(path)
        builder.append(TextDecoder.decode(byteArrayOf(), 175)).append(label)
        builder.append(StringDecoder.decode(byteArrayOf(), 66)).append(state)
        builder.append(TextDecoder.decode(byteArrayOf(), 160)).append(rank)
        builder.append(TextDecoder.decode(byteArrayOf(), 165)).append(notes)

        return BuilderFormatter.appendDecodedOnly(byteArrayOf(), 239, builder)
    }
}
