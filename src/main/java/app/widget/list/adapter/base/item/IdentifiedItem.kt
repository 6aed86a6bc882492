/*
 * List items whose adapter view type is simply their key.
 */
package app.widget.list.adapter.base.item

import com.chad.library.adapter.base.entity.MultiItemEntity

interface IdentifiedItem : MultiItemEntity {
    val key: Int

    override val itemType: Int
        get() = key
}
