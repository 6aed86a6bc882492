/*
 * Supplies Unit on every call as a shared no-argument function.
 */
package app.analytics.throttle

object ConstantSupplier : () -> Any {
    override fun invoke(): Any = Unit
}
