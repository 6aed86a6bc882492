/*
 * Sends one tracked event per call; the two methods differ only in the key they pass to the
 * decoder for the event name.
 */
package app.vest.lib.ui.report

import app.analytics.throttle.EventDispatcher
import app.shared.strings.StringDecoder

object TaskClickReporter {
    fun reportOpen() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 155))
    }

    fun reportClose() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 156))
    }
}
