/*
 * Groups helpers that append UTF-8 text to a caller's builder, an analytics forwarder, and an
 * enum-to-number helper.
 */
package app.util.helper.common

import app.analytics.throttle.EventDispatcher.EventTracker

/** Hands back the bytes it is given as text, undecoded. */
object CommonHelper {
    /**
     * Adds only the text and returns the builder's whole content, as buildWithTail does.
     */
    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun appendPrefixedNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(String(bytes)).append(value).toString()

    fun buildWithTail(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /**
     * Sends one event whose parameter map has the single entry key to value.
     */
    fun trackEvent(name: String, key: String, value: String) =
        EventTracker.track(name, mapOf(key to value))

    /**
     * Returns the constant's declaration position, so reordering the enum's constants changes the
     * result.
     */
    fun statusCode(bytes: ByteArray, key: Int, status: Enum<*>): Int = status.ordinal
}
