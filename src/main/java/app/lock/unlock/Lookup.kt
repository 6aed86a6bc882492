/*
 * Exposes the package's lookup table as a String extension, so callers can write value.lookup().
 */
package app.lock.unlock

internal fun String.lookup(): String = translate(this)
