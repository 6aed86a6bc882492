package app.cache.pages.store

import app.cache.room.KvEntry
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2

object NoOpItemConsumer :
    oO0ooO0O_2<KvEntry?> {
    override fun accept(key: KvEntry?) {}
}
