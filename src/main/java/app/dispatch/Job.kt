/*
 * Describes one dispatchable job: its tag, its priority, the callback to run, and a state that
 * JobDispatcher moves from 1 to 2 when it runs the callback.
 */
package app.dispatch

import java.util.concurrent.atomic.AtomicInteger
import util.text.StringDecoder

internal class Job(val tag: String, val priority: Int) {
    lateinit var callback: Runnable

    var state = 1
    val order = sequence.getAndIncrement()

    override fun toString(): String {
        return StringBuilder().append('{')
            .append(tag).append(':').append(priority).append(StringDecoder.decode(byteArrayOf(), 149)).append(
                order
            )
            .append(':')
            .append(hashCode())
            .append('}')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        // Equality ignores order and callback, so two jobs with the same tag and priority are
        // equal, while cancel still tells them apart by order.
        return this === other || other is Job && tag == other.tag && priority == other.priority
    }

    override fun hashCode(): Int {
        return 31 * tag.hashCode() + priority
    }

    companion object {
        private val sequence = AtomicInteger(1)
    }

}
