package app.cache.pages.store

import app.cache.room.KvEntry
import io.reactivex.rxjava3.functions.Consumer as oO0ooO0O_2

object NoOpItemConsumer :
    oO0ooO0O_2<KvEntry> {
    override fun accept(key: KvEntry) {}
}
