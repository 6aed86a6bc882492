/*
 * Shows rotation items as cards from the vpb layout, and styles each card's action button by
 * whether the item is flagged. Holders are created as data-binding holders so that convert can
 * read the VpbBinding. Clicks on the obc view are passed to a child click listener, and rebinding
 * after flagged changes swaps the button style.
 */
package app.movement.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import app.daily.databinding.VpbBinding
import app.daily.model.WeaponRotation.RotationDay.RotationItem
import app.strings.text.TextDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import net.diandroidwgx.tdpctsbanana.R

class MovementCardAdapter() : BaseQuickAdapter<RotationItem, BaseViewHolder>(
    R.layout.vpb){

    init {
        // Registering obc here is what lets an OnItemChildClickListener set on this adapter
        // receive clicks on that view.
        addChildClickViewIds(R.id.obc)
    }

    override fun convert(holder : BaseViewHolder,item : RotationItem) {
        // This cast holds only because createBaseViewHolder below returns BaseDataBindingHolder;
        // if the binding is null, the row is left unbound.
        val bindingHolder = holder as BaseDataBindingHolder<*>
        val config = bindingHolder.dataBinding as VpbBinding?
        config?.let {
            it.titleView.text = item.name
            it.subtitleView.text = item.description
            it.iconView.setImageResource(item.drawableRes)
            // Unflagged items get a rounded gradient button, and flagged items get a rounded solid
            // fill, each with its own label.
            if (!item.flagged){
                it.actionButton.background = DrawableLoader.Builder(Shape.RECTANGLE).run {
                    cornerRadius(20f)
                    gradient(DrawableLoader.GradientAngle.LEFT_RIGHT,
                        R.color.f_k,R.color.ffi,Color.WHITE)
                    build()
                }
                it.actionButton.text = TextDecoder.decode(byteArrayOf(), 90)
            }else{
                val background = DrawableLoader.Builder(Shape.RECTANGLE).run {
                    cornerRadius(20f)
                    solidColor(TextDecoder.decode(byteArrayOf(), 155))
                    build()
                }
                it.actionButton.background = background
                it.actionButton.text = TextDecoder.decode(byteArrayOf(), 168)
            }
        }

    }

    override fun createBaseViewHolder(view : View): BaseViewHolder {
        // A data-binding holder is needed so that convert can cast to BaseDataBindingHolder and
        // reach dataBinding.
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }

}
