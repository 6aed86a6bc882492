package app.step.repository

import app.cache.room.AdHost
import app.data.model.JsonDeserializer
import app.step.entity.StepStatus
import lib.stream.core.source.DeferredValue
import support.strings.StringDecoder

class StepRepository {
    val stepStatus: DeferredValue<StepStatus>
        get() {
            val key = StringDecoder.decode(byteArrayOf(), 164)
            return AdHost.instance.dao()
                .query(key)
                .map(JsonDeserializer(key, StepStatus::class.java))
        }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 89)
        }
    }
}
