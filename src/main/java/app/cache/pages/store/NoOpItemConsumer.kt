/*
 * Receives a KvEntry and does nothing with it.
 */
package app.cache.pages.store

import app.cache.room.KvEntry
import io.reactivex.rxjava3.functions.Consumer

object NoOpItemConsumer :
    Consumer<KvEntry> {
    override fun accept(key: KvEntry) {}
}
