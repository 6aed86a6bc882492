/*
 * Single-method functional interface, so a Kotlin lambda can supply execute.
 */
package app.scale.callback

fun interface Callback {
    fun execute()
}
