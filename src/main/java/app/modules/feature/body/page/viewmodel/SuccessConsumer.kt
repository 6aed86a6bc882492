/*
 * An RxJava Consumer that accepts each KvEntry and does nothing with it.
 */
package app.modules.feature.body.page.viewmodel

import app.cache.room.KvEntry
import io.reactivex.rxjava3.functions.Consumer

object SuccessConsumer : Consumer<KvEntry> {
    override fun accept(t: KvEntry) {}
}
