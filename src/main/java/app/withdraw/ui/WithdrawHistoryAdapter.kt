/*
 * Binds WithdrawRecord rows by putting the date, amount and status text straight into their
 * TextViews. The status text is then compared with three decoded strings to pick a text colour.
 * The first match wins, and when none matches, setTextColor is not called.
 */
package app.withdraw.ui

import android.graphics.Color
import android.widget.TextView
import app.coins.api.model.WithdrawResponse
import app.common.text.PageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R
import text.codec.StringDecoder

class WithdrawHistoryAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.s9_) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Throws ClassCastException if the list holds any other type.
        val data = item as WithdrawResponse.WithdrawRecord
        val statusTv = holder.getView<TextView>(R.id.tv_item_withdraw_history_status)
        holder.setText(
            R.id.tv_item_withdraw_history_time,
            data.date
        )
        holder.setText(
            R.id.tv_item_withdraw_history_cash, data.amount
        )
        statusTv.text = data.desc

        // The status text picks the colour of the status label
        when (data.desc) {
            PageBinding.decode(
                byteArrayOf(),
                242
            ) -> {
                // Color.parseColor turns the decoded colour string into an int and throws
                // IllegalArgumentException if it cannot parse it.
                statusTv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 97)))
            }

            PageBinding.decode(
                byteArrayOf(),
                114
            ) -> {
                statusTv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 127)))
            }

            PageBinding.decode(
                byteArrayOf(),
                233
            ) -> {
                statusTv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 38)))

            }
        }
    }
}
