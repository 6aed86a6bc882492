/*
 * Keeps pending jobs in a priority queue and decides when each job's callback runs. enqueue and
 * cancel change the queue and then pass its head to dispatch. dispatch then runs the job, posts a
 * 150 ms delayed message that handleMessage turns back into a dispatch, or leaves the job alone
 * while a higher-priority job is queued. retryCount is shared across all calls and tracks repeated
 * dispatches of a job that has already run.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.lifecycle2.WeakCallbackHandler
import lib.base.core.common.util.log.Logger as Logger2
import java.util.PriorityQueue
import util.codec.ByteStringDecoder
import util.text.StringDecoder

internal object JobDispatcher : Handler.Callback {
    /**
     * Counts consecutive dispatch calls that met a job whose state was not 1, and goes back to 0
     * whenever a job in state 1 gets through.
     */
    var retryCount = 0

    @JvmField
    val JOB_ID_KEY: String = StringDecoder.decode(byteArrayOf(), 10)

    // Strings are stored as XOR-chained bytes and decoded in place
    private val name = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 53).toByte()
        String(bytes, Charsets.UTF_8)
    }
    private val logger = Logger2.create(
        run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 58).toByte()
            String(bytes, Charsets.UTF_8)
        }
    )
    private val queue by lazy {
        // 其中的 initialCapacity 设置并用于新创建的 PriorityQueue 的初始容量
        PriorityQueue(5, PriorityComparator)
    }

    /**
     * Delayed dispatch messages are posted through this handler on the main looper, so they are
     * processed on that looper's thread rather than the caller's.
     */
    private val handler by lazy {
        WeakCallbackHandler(this, Looper.getMainLooper())
    }

    /**
     * Only what 1 messages are acted on; dispatch posts them with the Job in obj. Passing
     * initiative true keeps that job from being delayed a second time. Every message is reported
     * as handled by returning true.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            logger.log(StringBuilder().append(
                run {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 16).toByte()
                    String(bytes, Charsets.UTF_8)
                }
            ).append(msg.obj).toString())

            dispatch((msg.obj as Job), true)
        }
        return true
    }

    /**
     * Adds the job under the object lock and then dispatches the current head, which need not be
     * the job just added: with a priority 3 job already queued, adding a priority 1 job dispatches
     * the priority 3 one again.
     */
    fun enqueue(job: Job) {
        logger.log(StringBuilder().append(
            run {
                val bytes = byteArrayOf()
                for (i in 8 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 181).toByte()
                String(bytes, Charsets.UTF_8)
            }
        ).append(job).toString())
        synchronized(this) {
            queue.add(job)
        }
        queue.peek()?.also { dispatch(it, false) }
    }

    /**
     * Removes the first queued job with this order and drops any delayed message still pending for
     * it, then dispatches the new head. An unknown order removes nothing but still triggers a head
     * dispatch.
     */
    fun cancel(order: Int) {
        val iterator = queue.iterator()
        for (element in iterator) {
            if (element.order == order) {
                logger.log(StringBuilder().append(
                    run {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 126).toByte()
                        String(bytes, Charsets.UTF_8)
                    }
                ).append(element).toString())
                iterator.remove()
                // Without this, a delayed message could still reach dispatch 150 ms later and run
                // the removed job's callback.
                handler.removeMessages(1, element)
                break
            }
        }
        logger.log(StringBuilder().append(
            run {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 251).toByte()
                String(bytes, Charsets.UTF_8)
            }
        ).append(' ').append(order).toString())
        queue.peek()?.also { dispatch(it, false) }
    }

    /**
     * A job that has run keeps its place in the queue with state 2. Later dispatches of it land in
     * the first branch until retryCount passes 3, and then cancel removes it and moves on to the
     * next head.
     */
    fun dispatch(job: Job, initiative: Boolean) {
        if (job.state != 1) {
            // Trace: over four such calls retryCount goes 1, 2, 3, 4. The fifth call sees 4 > 3
            // and cancels, and retryCount stays at 4 until a state 1 job resets it.
            if (retryCount > 3) {
                logger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 26)
                )
                cancel(job.order)
            } else {
                retryCount++

            }
            logger.log(
                StringBuilder().append(
                    run {
                        val bytes = byteArrayOf()
                        for (i in 36 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 134).toByte()
                        String(bytes, Charsets.UTF_8)
                    }
                ).append(' ').append(job).append(
                    StringDecoder.decode(byteArrayOf(), 124)
                ).append(retryCount).toString()
            )
            return
        }
        retryCount = 0
        // Only a priority 1 job reached from enqueue or cancel waits 150 ms. Every other case,
        // including the message-driven dispatch, continues at once.
        val millis: Long = if (!initiative && job.priority == 1) 150L else 0L
        logger.log(
            StringBuilder().append(
                run {
                    val bytes = byteArrayOf()
                    for (i in 11 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 73).toByte()
                    String(bytes, Charsets.UTF_8)
                }
            ).append(',').append(job).append(
                run {
                    val bytes = byteArrayOf()
                    for (i in 15 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 231).toByte()
                    String(bytes, Charsets.UTF_8)
                }
            ).append(millis).toString()
        )
        if (millis != 0L) {
            handler.sendMessageDelayed(handler.obtainMessage(1).also { it.obj = job }, millis)
            return
        }
        var found = false
        // Becomes true if any queued job has a strictly higher priority, which can happen when
        // such a job arrives during the 150 ms delay.
        queue.forEach {
            if (it.priority > job.priority) {
                found = true
                return@forEach
            }
        }

        if (found) {
            logger.log(
                StringBuilder().append(
                    run {
                        val bytes = byteArrayOf()
                        for (i in 11 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 73).toByte()
                        String(bytes, Charsets.UTF_8)
                    }
                ).append(' ').append(job.tag).append(' ')
                    .append(
                        run {
                            val bytes = byteArrayOf()
                            for (i in 27 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 215).toByte()
                            String(bytes, Charsets.UTF_8)
                        }
                    )
                    .toString()
            )
            return
        }
        logger.log(
            StringBuilder().append(
                StringDecoder.decode(byteArrayOf(), 119)
            ).append(job.state).append(
                ByteStringDecoder.decode(byteArrayOf(), 209)
            ).append(job).toString()
        )
        if (job.state == 1) {
            logger.warn(StringBuilder().append(job).append(
                StringDecoder.decode(byteArrayOf(), 150)
            ).toString())
            // State is set to 2 before the callback runs, so a dispatch reached from inside the
            // callback hits the state check instead of running the job twice.
            job.state = 2
            job.callback.run()
        }
    }
}
