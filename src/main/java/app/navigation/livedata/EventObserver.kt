/*
 * Passes each value on to the wrapped delegate after casting it to AdRecord, so a value of any
 * other type throws ClassCastException before the delegate sees it.
 */
package app.navigation.livedata

import app.ad.banner.slot.AdRecord
import ad.sdk.load.config.model.AdLoadRequest
import app.ui.model.ResultCallback

class EventObserver<T>(@JvmField val delegate: ResultCallback<T>) : ResultCallback<T> {
    override fun accept(value: T) {
        val record = value as AdRecord<*>
        if (record.status.ordinal == 6) {
            // 读取请求的 tag，结果未被使用
            val tag = (record.payload as AdLoadRequest).tag
        }
        delegate.accept(value)
    }
}
