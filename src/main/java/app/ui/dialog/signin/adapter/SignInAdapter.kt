/*
 * Binds sign-in day cells for a two-type list, with type 1 as a regular day and type 2 as a large
 * title cell. Both types show a selection mark only when the item is selected, and both label
 * themselves with their 1-based list position.
 */
package app.ui.dialog.signin.adapter

import android.view.View
import android.widget.TextView
import app.base.adapter.MultiItemAdapter
import app.purse.model.SelectableItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R

class SignInAdapter : MultiItemAdapter() {

    init {
        addItemType(1, R.layout.mrr)
        addItemType(2, R.layout.rn8)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not a SelectableItem makes this cast throw.
        item as SelectableItem
        // Any itemId other than the two types registered in init leaves the holder unbound.
        when (item.itemId) {
            1 -> {
                val selectIcon = holder.getView<View>(R.id.srr)
                val bg = holder.getView<View>(R.id.wnn)
                val dayTv = holder.getView<TextView>(R.id.tv_item_sign_time)
                // Only the third cell, at position 2, gets the alternate background.
                bg.setBackgroundResource(if (holder.layoutPosition == 2) R.drawable.sv else R.drawable.yuc)
                selectIcon.visibility = if (item.selected) View.VISIBLE else View.GONE
                // The label is the position plus one, so position 0 shows 1.
                dayTv.text = "${holder.layoutPosition + 1}"
            }

            2 -> {
                val selectIcon = holder.getView<View>(R.id.srr)
                val hugeTitleTv = holder.getView<TextView>(R.id.tv_item_sign_huge_title)
                selectIcon.visibility = if (item.selected) View.VISIBLE else View.GONE
                hugeTitleTv.text = "${holder.layoutPosition + 1}"
            }

        }
    }
}
