/*
 * Value key made of a version number and a name. Equality and hashing both use the two fields, so
 * keys built from the same pair match each other in maps and sets.
 */
package app.lottie.key

import app.text.decode.bytes.TextDecoder
import app.text.format.bytes.BuilderDecoder
import toolkit.strings.StringDecoder

class ResourceKey(
    val version: Int,
    val name: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceKey) return false
        return version == other.version && name == other.name
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal keys always hash alike; for example, version 2
        // with a name hashing to 5 gives 2*31+5 = 67.
        return version * 31 + name.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 23)).append(version)
            .append(StringDecoder.decode(byteArrayOf(), 155))
            .append(name)
        return BuilderDecoder.decodeAppend(byteArrayOf(), 212, builder)
    }
}
