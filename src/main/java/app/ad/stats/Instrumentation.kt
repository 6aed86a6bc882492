/*
 * Counts shows across threads; invoke returns the new total, which is 1 on the first call.
 */
package app.ad.stats

import java.util.concurrent.atomic.AtomicInteger

object Instrumentation {
    private val shows = AtomicInteger()

    fun invoke(): Int = shows.incrementAndGet()
}
