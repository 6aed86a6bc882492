package app.water.request

import app.core.base.common.http.client.ApiService
import app.data.model.JsonDeserializer
import app.daily.model.WeaponRotation
import app.util.text.codec.runtime.TextDecoder
import async.request.core.result.DeferredValue
import strings.codec.StringDecoder

class WaterRepository {
    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 43)
        }
    }

    fun requestRecords(): DeferredValue<WeaponRotation> {
        val s = TextDecoder.decode(byteArrayOf(), 78)
        return ApiService.client().get(s).parse(JsonDeserializer(s, WeaponRotation::class.java))
    }
}
