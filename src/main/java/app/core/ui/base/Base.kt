/*
 * A nullable host reference that can be swapped at any time and is null until set.
 */
package app.core.ui.base

/**
 * Holds the current host that calls are handed on to.
 */
open class Base<T> {
    var host: T? = null
}
