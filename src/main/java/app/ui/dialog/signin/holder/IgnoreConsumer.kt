/*
 * Result callback that accepts an ad record, possibly null, and discards it.
 */
package app.ui.dialog.signin.holder

import app.ui.model.ResultCallback
import app.ad.banner.slot.AdRecord

object IgnoreConsumer : ResultCallback<AdRecord<*>?> {
    override fun accept(data: AdRecord<*>?) {}
}
