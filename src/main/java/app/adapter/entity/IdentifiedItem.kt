/*
 * Marker for list rows whose item type selects their view in multi-type adapters.
 */
package app.adapter.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

interface IdentifiedItem : MultiItemEntity
