/*
 * Maps item types 0, 1 and 2 to three layouts and fills in text for each row by its view type.
 */
package app.movement.adapter

import app.daily.model.TitledKey
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R

class MovementItemAdapter() : BaseMultiItemQuickAdapter<TitledKey,BaseViewHolder>()  {
    init {
        addItemType(0,R.layout.vuj)
        addItemType(1,R.layout.uif)
        addItemType(2,R.layout.xwl)
    }

    override fun convert(holder : BaseViewHolder,item : TitledKey) {
        // Type 0 sets only the subtitle, type 1 sets the title and subtitle, and type 2 rows get
        // no text here.
        when(holder.itemViewType){
            0 ->{
                holder.setText(com.qq.e.R.id.time,item.subtitle)
            }
            1 ->{
                holder.setText(R.id.yl5,item.title)
                holder.setText(R.id.t2v,item.subtitle)
            }
        }
    }
}
