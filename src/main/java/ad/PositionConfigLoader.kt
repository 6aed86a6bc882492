/*
 * Builds an AdItemList from the configured ad positions. Each complete position becomes an
 * AdIdentity, and the number kept is logged.
 */
package ad

import com.vimedia.core.kinetic.config.ADConfig
import app.logging.Logger2
import app.ads.core.base.position.AdPosition
import ad.sdk.load.config.model.AdIdentity
import ad.sdk.load.config.model.AdItemList
import runtime.strings.StringDecoder

class PositionConfigLoader(private val positions: ADConfig.ADPositionList) {
    fun load(): AdItemList {
        val all = mutableListOf<AdIdentity>()
        positions.forEach {
            // A position missing any of these three fields is skipped instead of being added with
            // nulls, so the logged count can be smaller than the input.
            val key = it.oOoOoOo_3 ?: return@forEach
            val type = it.type ?: return@forEach
            val name = it.o0oOoOOO ?: return@forEach
            all.add(AdIdentity(key, type, name))
        }
        Logger2.i(AdPosition.TAG, StringDecoder.decode(byteArrayOf(), 177), StringDecoder.decode(byteArrayOf(), 69) + all.size + "")
        return AdItemList(all)
    }
}
