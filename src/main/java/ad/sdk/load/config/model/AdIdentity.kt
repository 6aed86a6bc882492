/*
 * Holds a key, type and name as a value: equality and hash code compare all three strings, and
 * toString joins them with decoded text pieces and a closing parenthesis.
 */
package ad.sdk.load.config.model

import ad.base.text.page.binding.PageBinding
import common.text.StringDecoder

class AdIdentity(val key: String, val type: String, val name: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdIdentity) return false

        if (key != other.key) return false
        if (type != other.type) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier hash over key, type and name in that order, so equal identities
        // always hash alike.
        var result = key.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        val next = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 67)).append(key).append(PageBinding.decrypt(byteArrayOf(), 147)).append(type).append(StringDecoder.decode(byteArrayOf(), 160))
        next.append(name)
        return next.append(')').toString()
    }
}
