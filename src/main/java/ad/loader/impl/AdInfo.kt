/*
 * Wraps another callback for ad load records and forwards each record to it unchanged, adding no
 * behavior of its own.
 */
package ad.loader.impl

import app.ad.banner.slot.AdRecord
import ad.sdk.load.config.model.AdLoadRequest
import app.ui.model.ResultCallback

internal class AdInfo(
    private val callback: ResultCallback<AdRecord<AdLoadRequest>>
) : ResultCallback<AdRecord<AdLoadRequest>> {

    override fun accept(value: AdRecord<AdLoadRequest>) {
        callback.accept(value)
    }
}
