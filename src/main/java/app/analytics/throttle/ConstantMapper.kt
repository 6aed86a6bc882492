package app.analytics.throttle

import app.cache.room.KvEntry
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oo0o0OOO
import oO00o00O.o0O000O0.o0O000O0.oOoOoOo.o0O000O0

/**
 * Maps any stored entry to an already completed result.
 */
object ConstantMapper : oo0o0OOO<KvEntry, o0O000O0> {
    override fun apply(t: KvEntry): o0O000O0 =
        oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oO0ooO0O.o0O000O0.o0O000O0.o0O000O0
}
