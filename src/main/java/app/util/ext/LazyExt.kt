/*
 * A lazy value without synchronisation, so concurrent first reads may run the initializer more
 * than once.
 */
package app.util.ext

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
