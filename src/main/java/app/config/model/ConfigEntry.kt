/*
 * Describes one configuration entry by type, name, attribute and a private value, which are
 * compared and hashed across all four fields. toString joins them with decoded labels.
 */
package app.config.model

import app.serial.annotation.core.Field2
import app.strings.builder.core.base.BuilderDecoder
import app.strings.keyed.core.base.KeyedDecoder
import strings.decode.StringDecoder

class ConfigEntry {
    /**
     * Defaults to -1 when nothing sets it, while the other numeric fields default to 0.
     */
    @Field2("t") val type: Int = -1
    @Field2("n") val name: String? = null
    @Field2("a") val attribute: Int = 0
    @Field2("v") private val value: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigEntry) return false
        return type == other.type && 
               name == other.name && 
               attribute == other.attribute && 
               value == other.value
    }

    /**
     * With every field at its default the result goes -1, -31, -961 and finally -29791; a null
     * name adds 0.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + attribute
        result = 31 * result + value
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyedDecoder.decode(byteArrayOf(), 237)).append(type)
            .append(KeyedDecoder.decode(byteArrayOf(), 143)).append(name)
            .append(KeyedDecoder.decode(byteArrayOf(), 146)).append(attribute)
            .append(StringDecoder.decode(byteArrayOf(), 254)).append(value)
        return BuilderDecoder.appendDecodedLast(byteArrayOf(-27), 204, builder)
    }
}
