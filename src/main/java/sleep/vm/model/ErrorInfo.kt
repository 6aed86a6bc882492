/*
 * Immutable error record with a code, message and detail, usable as an IdentifiedItem whose
 * version is the code. Equality and hashing cover all three fields.
 */
package sleep.vm.model

import app.core.domain.model.contract.item.IdentifiedItem
import app.log.text.LogMessages
import app.text.build.BuilderDecoder

class ErrorInfo(val code: Int, val message: String, val detail: String) : IdentifiedItem {
    /**
     * Two errors with the same code report the same version even if their texts differ.
     */
    override val version get() = code
    override fun toString(): String {
        val builder = StringBuilder()
            .append(LogMessages.decode(byteArrayOf(), 24)).append(code)
            .append(LogMessages.decode(byteArrayOf(), 23)).append(message)
            .append(LogMessages.decode(byteArrayOf(), 215)).append(detail)
        return BuilderDecoder.appendTrailer(byteArrayOf(11), 34, builder)
    }
    override fun equals(other: Any?): Boolean =
        this === other || (other is ErrorInfo && code == other.code && message == other.message && detail == other.detail)

    override fun hashCode(): Int {
        // Seeded with code, then message and detail are folded in with multiplier 31.
        var result = code
        result = 31 * result + message.hashCode()
        result = 31 * result + detail.hashCode()
        return result
    }
}
