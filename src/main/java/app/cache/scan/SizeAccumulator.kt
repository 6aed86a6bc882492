/*
 * Adds each accepted Long to the target's endMs, keeping a running total.
 */
package app.cache.scan

import app.model.MediaItem2
import io.reactivex.rxjava3.functions.Consumer

/** Size accumulator consumer class */
class SizeAccumulator(val target: MediaItem2) : Consumer<Long> {
    override fun accept(value: Long) {
        target.endMs += value
    }
}
