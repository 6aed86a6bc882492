/*
 * Supplies the adapter's view type from getIndex, so equal indexes share one view type.
 */
package app.common.list

import com.chad.library.adapter.base.entity.MultiItemEntity

interface IdentifiedItem : MultiItemEntity {
    fun getIndex(): Int

    override val itemType: Int
        get() = getIndex()
}
