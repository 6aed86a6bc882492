/*
 * Shows one vp2 row per Cup, filling an index label from the row position and a date label from
 * the cup's offset through the row's data binding.
 */
package app.water.adapter

import app.feature.home.water.ui.databinding.Vp2Binding
import app.lib.shared.feature.water.model.WaterRecord.Day.Cup
import app.util.text.codec.runtime.TextDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.SimpleDateFormat
import net.diandroidwgx.tdpctsbanana.R
import strings.codec.StringDecoder

class WaterRecordAdapter : BaseQuickAdapter<Cup, BaseDataBindingHolder<Vp2Binding>>(R.layout.vp2) {

    /**
     * Created once and shared by every row this adapter binds.
     */
    val dateFormat = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 84))

    override fun convert(holder: BaseDataBindingHolder<Vp2Binding>, item: Cup) {
        // If dataBinding is null the row is left unchanged.
        holder.dataBinding?.let {
            // adapterPosition is zero-based, so the first row shows 1 between the two decoded
            // pieces.
            it.indexText.text = TextDecoder.decode(byteArrayOf(), 10) + (holder.adapterPosition + 1) + StringDecoder.decode(byteArrayOf(), 38)
            // format(Object) accepts a Date or a Number of epoch milliseconds and throws
            // IllegalArgumentException for anything else.
            it.dateText.text = dateFormat.format(item.offset)
        }
    }
}
