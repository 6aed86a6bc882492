/*
 * Uses version as the adapter view type, so items with equal versions share one view type.
 */
package app.core.domain.model.contract.item

import com.chad.library.adapter.base.entity.MultiItemEntity

interface IdentifiedItem : MultiItemEntity {
    val version: Int

    override val itemType: Int
        get() = version
}
