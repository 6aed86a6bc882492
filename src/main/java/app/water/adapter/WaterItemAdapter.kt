/*
 * Binds CacheKey items to one of three row layouts chosen by view type 0, 1 or 2. Type 0 rows show
 * the path, type 1 rows show name and path, and type 2 rows get no text.
 */
package app.water.adapter

import app.cache.model.CacheKey
import app.base.adapter.MultiItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R

class WaterItemAdapter : MultiItemAdapter() {
    init {
        addItemType(0, R.layout.xgd)
        addItemType(1, R.layout.ai5)
        addItemType(2, R.layout.p0l)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException for any item that is not a CacheKey.
        item as CacheKey
        when (holder.itemViewType) {
            // The time id comes from com.qq.e.R, not the app's R class.
            0 -> holder.setText(com.qq.e.R.id.time,item.path)
            1 -> {
                holder.setText(R.id.yl5,item.name)
                holder.setText(R.id.t2v,item.path)
            }
            else -> return
        }
    }
}
