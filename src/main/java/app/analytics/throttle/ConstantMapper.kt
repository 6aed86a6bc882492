package app.analytics.throttle

import app.cache.room.KvEntry
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable

/**
 * Maps any stored entry to an already completed result.
 */
object ConstantMapper : Function<KvEntry, Completable> {
    override fun apply(t: KvEntry): Completable =
        Completable.complete()
}
