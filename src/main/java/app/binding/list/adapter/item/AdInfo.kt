/*
 * Lets list items declare their row type by layout id: itemType returns layoutId, so each layout
 * becomes its own view type.
 */
package app.binding.list.adapter.item

import com.chad.library.adapter.base.entity.MultiItemEntity

interface AdInfo {
    interface IdentifiedItem : MultiItemEntity {
        val layoutId: Int

        override val itemType: Int
            get() = layoutId
    }
}
