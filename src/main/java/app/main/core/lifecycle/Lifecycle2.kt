/*
 * Contract with start and stop operations that take no arguments and return nothing.
 */
package app.main.core.lifecycle

interface Lifecycle2 {
    fun start()

    fun stop()
}
