/*
 * The nested helper returns Kotlin's default synchronized lazy for the given initializer.
 */
package support.core.util

object CoroutineUtils {

    object ArrayUtils {

        fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
    }
}
