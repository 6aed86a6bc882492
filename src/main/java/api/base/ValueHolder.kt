/*
 * Holds a single nullable value of type T, null until assigned.
 */
package api.base

abstract class ValueHolder<T> {
    var value: T? = null
}
