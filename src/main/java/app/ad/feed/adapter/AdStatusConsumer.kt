/*
 * Casts each load result to an AdRecord and passes that record's status to the delegate's
 * statusConsumer.
 */
package app.ad.feed.adapter

import ad.sdk.load.config.model.AdLoadRequest
import app.ad.banner.slot.AdRecord
import app.ui.model.ResultCallback

class AdStatusConsumer<T>(val delegate: AdFeedDelegate) : ResultCallback<T> {

    override fun accept(value: T) {
        val record = value as AdRecord<*>
        val request = record.payload as AdLoadRequest
        val source = request.source
        delegate.statusConsumer.accept(record.status)
    }
}
