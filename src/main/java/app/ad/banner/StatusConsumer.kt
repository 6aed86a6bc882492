/*
 * Receives AdRecord updates for an AdPosition, logs each one, forwards its status to the owner's
 * secondary placement callback, and on ordinal 3 sets the banner container background.
 */
package app.ad.banner

import app.ui.model.ResultCallback
import app.ad.banner.slot.AdRecord
import lib.base.core.common.util.log.Logger
import app.ui.binding.view.BannerBinding
import net.diandroidwgx.tdpctsbanana.R
import util.codec.StringDecoder

class StatusConsumer(private val owner: AdPosition) : ResultCallback<Any?> {
        override fun accept(it: Any?) {
            // Any value that is not an AdRecord, null included, throws here.
            val record = it as AdRecord<*>
            Logger.get().log(StringDecoder.decode(byteArrayOf(), 133) + record)
            owner.secondaryPlacementCallback.accept(record.status)
            if (record.status.ordinal == 3) (owner.getBinding() as BannerBinding).bannerContainer.setBackgroundResource(R.color.y57)
        }
    }
