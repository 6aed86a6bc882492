/*
 * A single method that maps a value of type T to a result of type R.
 */
package app.ui.model

interface Filter<T, R> {

    fun apply(t1: T): R
}
