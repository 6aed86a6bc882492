/*
 * Contract with a single start() method and no matching stop method.
 */
package app.core

interface Lifecycle {
    fun start()
}
