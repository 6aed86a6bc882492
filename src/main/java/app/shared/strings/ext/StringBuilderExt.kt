package app.shared.strings.ext

/**
 * Wraps a string in a new, separate StringBuilder seeded with its characters.
 */
fun String.toStringBuilder(): StringBuilder = StringBuilder(this)
