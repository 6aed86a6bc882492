/*
 * List item that holds an optional RewardItem, a selection flag and an item type defaulting to 1.
 * equals, hashCode and toString all use these three mutable fields.
 */
package mine.entity

import app.coins.api.model.ApiResponse2
import app.adapter.entity.IdentifiedItem

class MineEntity(
    var isSel: Boolean = false,
    data: ApiResponse2.RewardItem? = null,
    override var itemType: Int = 1
) : IdentifiedItem {

    var data: ApiResponse2.RewardItem? = data

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is MineEntity) return false
        if (isSel != other.isSel) return false
        if (data != other.data) return false
        if (itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: isSel true, data null and itemType 1 give 31*(31*1+0)+1 = 962.
        var result = if (isSel) 1 else 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + itemType
        return result
    }

    override fun toString(): String {
        return "MineEntity(isSel=${isSel}, data=${data}, itemType=${itemType})"
    }
}
