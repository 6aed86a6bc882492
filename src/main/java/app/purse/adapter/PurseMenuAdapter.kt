/*
 * Binds FunctionItems into menu rows using the same view ids as PurseListAdapter but a different
 * layout. Taps go to PurseHeaderClickListener, which routes by the row's position.
 */
package app.purse.adapter

import app.feature.coin.withdraw.model.account.entity.FunctionItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R

class PurseMenuAdapter: BaseQuickAdapter<FunctionItem, BaseViewHolder>(R.layout.zlx, null) {

    override fun convert(holder: BaseViewHolder, item: FunctionItem) {
        holder.setImageResource(R.id.akl, item.type)
        holder.setText(R.id.tv_item_title_purse_activity, item.name)
        holder.setText(R.id.tv_item_hint_purse_activity, item.account)
        // Because the listener goes by position, reordering the items changes which destination
        // each row opens.
        holder.itemView.setOnClickListener(PurseHeaderClickListener(holder))
    }

}
