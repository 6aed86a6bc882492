/*
 * Top-level array of 1, 2 and 3, which @JvmField exposes to Java as a static field.
 */
package app.feed.card.view

@JvmField
val spanCounts = intArrayOf(1, 2, 3)
