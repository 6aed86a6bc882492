/*
 * Binds each SleepRecord.Moment in a BaseQuickAdapter list to a row, showing its timestamp as
 * text. The text is formatted by a SimpleDateFormat built once, on first use, from a computed
 * pattern.
 */
package app.signin.sign.adapter

import app.signin.model.SleepRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import net.diandroidwgx.tdpctsbanana.R

class SignAdapter : BaseQuickAdapter<SleepRecord.Moment, BaseViewHolder>(R.layout.cwt) {
    val dateFormat = lazy(DateFormatProvider)

    object DateFormatProvider : Function0<SimpleDateFormat?> {
        override fun invoke(): SimpleDateFormat? {
            return try {
                SimpleDateFormat(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 108))
            } catch (e: Exception) {
                // When SimpleDateFormat rejects the pattern, convert sets null text on every row
                // instead of throwing.
                null
            }
        }
    }
    override fun convert(holder: BaseViewHolder, item: SleepRecord.Moment) {
        val formatter = dateFormat.value
        val time = item.timestampMillis
        holder.setText(R.id.muw, formatter?.format(time))
    }
}
