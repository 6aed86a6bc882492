/*
 * Provides one shared callback for ad load records whose accept does nothing, so passing it drops
 * every record.
 */
package ad.loader.impl

import app.ad.banner.slot.AdRecord
import ad.sdk.load.config.model.AdLoadRequest
import app.ui.model.ResultCallback

internal object AdHost {

    val defaultCallback: ResultCallback<AdRecord<AdLoadRequest>> =
        object : ResultCallback<AdRecord<AdLoadRequest>> {
            override fun accept(value: AdRecord<AdLoadRequest>) {
            }
        }
}
