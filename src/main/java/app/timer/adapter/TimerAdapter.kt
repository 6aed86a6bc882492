/*
 * Binds ErrorInfo rows to three view types: type 0 shows only the detail text, type 1 shows
 * message and detail, and type 2 inflates its layout with nothing bound.
 */
package app.timer.adapter

import app.base.adapter.MultiItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R
import sleep.vm.model.ErrorInfo

class TimerAdapter : MultiItemAdapter() {
    init {
        addItemType(0, R.layout.mpp)
        addItemType(1, R.layout.i3i)
        addItemType(2, R.layout.cdt)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be an ErrorInfo, or this cast throws ClassCastException.
        val pair = item as ErrorInfo
        when (holder.itemViewType) {
            0 -> {
                holder.setText(com.qq.e.R.id.time, pair.detail)
            }

            1 ->{
                holder.setText(R.id.yl5, pair.message)
                holder.setText(R.id.t2v, pair.detail)
            }
        }
    }
}
