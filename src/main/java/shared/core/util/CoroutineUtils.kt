/*
 * Wraps Kotlin's lazy, so the initializer runs once, synchronized, on first access.
 */
package shared.core.util

object CoroutineUtils {

    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
