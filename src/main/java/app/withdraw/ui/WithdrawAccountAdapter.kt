/*
 * Binds AccountItem rows, each with a status icon, a title and an amount line.
 * createBaseViewHolder supplies data-binding holders, and convert relies on that when it casts;
 * every item must be an AccountItem.
 */
package app.withdraw.ui

import android.view.View
import app.common.text.PageBinding
import app.databinding.ItemViewHolder
import app.withdraw.ui.model.AccountItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R
import text.codec.StringDecoder

class WithdrawAccountAdapter(
) : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.zkf
) {
    init {
        // Taps on this view in any row reach the adapter's child-click listener.
        addChildClickViewIds(R.id.r1s)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val dataBindingHolder = holder as BaseDataBindingHolder<ItemViewHolder>
        val data = item as AccountItem

        if (data.checked) {
            dataBindingHolder.dataBinding?.let {
                it.statusIcon?.setImageResource(R.drawable.dpc)
            }
        } else {
            dataBindingHolder.dataBinding?.let {
                it.statusIcon?.setImageResource(R.drawable.be6)
            }
        }

        dataBindingHolder.dataBinding?.let {
            // Falls back to decoded text when detail or its money is null.
            it.titleView?.setText(data.detail?.money ?: StringDecoder.decode(byteArrayOf(), 65))
        }
        dataBindingHolder.dataBinding?.let {
            // Coins are parsed and divided by 10000 with integer division, so "25000" gives 2 and
            // "9999" gives 0. Null or non-numeric text gives 0.
            it.amountView?.setText(
                StringDecoder.decode(byteArrayOf(), 54) +
                    (((data.detail?.coins?.toIntOrNull()) ?: 0) / 10000) +
                    PageBinding.decode(byteArrayOf(), 103)
            )
        }
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<ItemViewHolder>(view)
}
