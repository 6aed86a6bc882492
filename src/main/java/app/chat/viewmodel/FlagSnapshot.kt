/*
 * An immutable value grouping an enabled flag, count, timestamp and ratio.
 */
package app.chat.viewmodel

data class FlagSnapshot(
    val enabled: Boolean,
    val count: Int,
    val timestamp: Long,
    val ratio: Double,
)
