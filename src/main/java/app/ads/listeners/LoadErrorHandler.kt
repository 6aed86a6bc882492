/*
 * Reacts to a failed load by logging the throwable with a message built from a byte array, then
 * telling the host fragment the load failed and notifying its callbacks.
 */
package app.ads.listeners

import lib.base.core.common.util.log.Logger
import io.reactivex.rxjava3.functions.Consumer

class LoadErrorHandler<T>(val host: TabsFragment) :
    Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Decodes the obfuscated string in place
        val bytes = byteArrayOf()
        var index = 24
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (201 xor bytes[0].toInt()).toByte()
        Logger.error(throwable, String(bytes, Charsets.UTF_8))
        // The fragment is told first; the callbacks call is skipped when host.callbacks is null.
        host.onLoadFailed(true, throwable)
        host.callbacks?.notifyError()
    }
}
