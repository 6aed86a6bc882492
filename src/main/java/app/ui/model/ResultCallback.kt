/*
 * Functional interface that receives one value and can be written as a Kotlin lambda.
 */
package app.ui.model

fun interface ResultCallback<in T> {
    fun accept(value: T)
}
