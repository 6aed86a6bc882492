/*
 * Holds one concurrent queue that callers offer to and poll from directly.
 */
package pool

import java.util.concurrent.ConcurrentLinkedQueue
import runtime.strings.StringDecoder

class ObjectPool<T> {
    @JvmField
    val queue = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 10)
        }
    }
}
