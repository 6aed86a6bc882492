/*
 * Binds each WalkTaskEntity to a gf9 row showing its image, title and subtitle. Taps on the wwx
 * view are reported as child clicks.
 */
package app.mine.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import app.walk.model.WalkTaskEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R
import unnamed.ItemStyle

class MineAdapter : BaseQuickAdapter<WalkTaskEntity,BaseViewHolder>(R.layout.gf9){
    var layoutStyle = ItemStyle.STEP

    init {
        // Registering wwx lets the base adapter send its taps to a child-click listener instead of
        // the item-click listener.
        addChildClickViewIds(R.id.wwx)
    }

    override fun convert(holder: BaseViewHolder, item: WalkTaskEntity) {
        holder.getView<ConstraintLayout>(R.id.wwx)
        holder.setImageResource(R.id.o7d,item.img)
        holder.setText(R.id.zc8,item.title)
        holder.setText(R.id.awk,item.subTitle)
    }


}
