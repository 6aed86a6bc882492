/*
 * Handles a successful save by setting a boolean flag to true in SettingsStore. It then logs a
 * fixed prefix followed by the target string, which GaugeController passes as the serialized
 * payload.
 */
package app.award.dialog.presenter

import app.cache.room.KvEntry
import app.settings.store.SettingsStore
import app.strings.StringCipher
import io.reactivex.rxjava3.functions.Consumer

class ReplyHandler<T : KvEntry>(private val client: AwardPresenter, private val target: String) :
    Consumer<T> {
    override fun accept(kvEntry: T) {
        SettingsStore.getInstance().kv.encode(
            StringCipher.decode(byteArrayOf(), 97), true
        )
        client.getLogger().log(
            StringCipher.decode(byteArrayOf(), 255) + this.target
        )
    }
}
