/*
 * Loads a WeaponRotation from the KvStore singleton under a decoded key and turns the stored value
 * into that type. The result is returned as a Single.
 */
package app.water.request

import app.cache.room.store.KvStore
import app.data.model.JsonDeserializer
import app.daily.model.WeaponRotation
import app.util.text.codec.runtime.TextDecoder
import io.reactivex.rxjava3.core.Single
import strings.codec.StringDecoder

class WaterRepository {
    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 43)
        }
    }

    fun requestRecords(): Single<WeaponRotation> {
        // The same string serves as the store key and as the first JsonDeserializer argument.
        val s = TextDecoder.decode(byteArrayOf(), 78)
        // An error from load or from the deserializer reaches subscribers as onError.
        return KvStore.getInstance().load(s).map(JsonDeserializer(s, WeaponRotation::class.java))
    }
}
