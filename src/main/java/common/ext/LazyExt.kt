/*
 * Wraps Kotlin's lazy, whose default mode runs the initializer once, under a lock, on first
 * access.
 */
package common.ext

fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
