package app.analytics.throttle

import app.cache.room.KvEntry
import io.reactivex.rxjava3.functions.Function as oo0o0OOO
import io.reactivex.rxjava3.core.Completable as o0O000O0

/**
 * Maps any stored entry to an already completed result.
 */
object ConstantMapper : oo0o0OOO<KvEntry, o0O000O0> {
    override fun apply(t: KvEntry): o0O000O0 =
        o0O000O0.complete()
}
