/*
 * Wraps a text message, which message() returns unchanged.
 */
package app.sdk.ads.api

class AdCallback(private val text: String) {
    fun message(): String = text
}
