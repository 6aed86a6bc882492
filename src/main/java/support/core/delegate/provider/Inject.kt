/*
 * Shorthand for Kotlin's synchronized lazy; the initializer runs once, on first access.
 */
package support.core.delegate.provider

fun <T> inject(initializer: () -> T): Lazy<T> = lazy(initializer)
