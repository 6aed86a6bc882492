/*
 * A cache key made of a version, a name and a path. Equality and hashing use all three fields, so
 * two keys with the same values act as the same key in hash-based sets and maps. The version field
 * also fulfils IdentifiedItem.
 */
package app.cache.model

import util.text.StringDecoder

import app.Presenter.Codec.LogHelper.LogMessages

import app.core.domain.model.contract.item.IdentifiedItem

class CacheKey(
    override val version: Int,
    val name: String,
    val path: String
) : IdentifiedItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        if (version != other.version) return false
        if (name != other.name) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier fold: version 2, name hash 5 and path hash 7 give (2*31+5)*31+7
        // = 2084.
        var result = version
        result = 31 * result + name.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels come from StringDecoder, and the built text is passed to
        // LogMessages.complete, which produces the returned string.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 139)).append(version)
            .append(StringDecoder.decode(byteArrayOf(), 231)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 169)).append(path)
        return LogMessages.complete(byteArrayOf(), 251, builder)
    }
}
