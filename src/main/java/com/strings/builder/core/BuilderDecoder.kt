/*
 * Appends the bytes as text, then returns everything the builder now holds, including earlier
 * content.
 */
package com.strings.builder.core

/** Hands back the bytes it is given as text, undecoded. */
object BuilderDecoder {
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
