/*
 * Contract with one operation, runOnce, taking no arguments and returning nothing.
 */
package app.lock.core.base

interface Presenter {
    fun runOnce()
}
