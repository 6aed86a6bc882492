/*
 * Provides one lazily created instance holding a foregroundState flow that starts false and is
 * never changed here.
 */
package app.lifecycle

import app.protect.strings.codec.impl.ByteDecoder
import common.state.MutableStateFlow

class AppState {
    companion object {
        val lazyInstance = lazy { AppState() }

        init {
            ByteDecoder.decode(byteArrayOf(), 221)
        }
    }

    val foregroundState = MutableStateFlow(false)
}
