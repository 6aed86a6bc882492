/*
 * Wraps a suspend block. run() executes it and prints any Throwable instead of rethrowing it.
 */
package app.network.http

class ScopeLaunchBlock(private val block: suspend () -> Unit) {

    suspend fun run() {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
