/*
 * List adapter that binds each ToggleState item to a data-bound row and swaps the row icon's
 * drawable and enabled flag by state; child clicks are registered on the t6k view.
 */
package app.wallet.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.binding.ImageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R

class ItemAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.tfo) {

    init { addChildClickViewIds(R.id.t6k) }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The cast holds because createBaseViewHolder below builds a BaseDataBindingHolder; any
        // item that is not a ToggleState makes the next cast throw.
        val holder = helper as BaseDataBindingHolder<*>
        val state = item as ToggleState
        // The icon reflects the item's state and is only clickable while enabled
        when {
            state.enabled -> {
                // A row without a binding is left untouched.
                val iconView = (holder.dataBinding as ImageBinding?)?.icon ?: return
                iconView.setImageResource(R.drawable.uq0)
                iconView.isEnabled = true
            }
            else -> {
                val iconView = (holder.dataBinding as ImageBinding?)?.icon ?: return
                iconView.setImageResource(R.drawable.xoz)
                iconView.isEnabled = false
            }
        }
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<ViewDataBinding>(view)
}
