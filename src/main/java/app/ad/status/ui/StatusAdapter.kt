/*
 * Binds each StatusItem to a list row: a progress line with a coloured tail, a state-dependent
 * button, an icon chosen by code and a total label. Registering the button id in init lets taps on
 * it reach the adapter's child-click listener. The button is enabled only when done is true.
 */
package app.ad.status.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.ad.status.model.StatusInfo.StatusItem
import app.text.decode.bytes.core.ByteStringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R
import strings.codec.StringDecoder

class StatusAdapter(items : MutableList<StatusItem>)
    : BaseQuickAdapter<StatusItem, BaseViewHolder>(R.layout.bk0, items) {

    init {
        addChildClickViewIds(R.id.kfz)
    }

    /**
     * The progress text is code, a decoded separator and then "current/total". With code 2,
     * position 3 and total 5, the text ends in "3/5" and gets the in-progress colour.
     */
    override fun convert(holder: BaseViewHolder, item: StatusItem) {
        val current = item.position // 当前
        val total = item.total // 总共
        val codeString = item.code.toString() + StringDecoder.decode(byteArrayOf(), 130) + current + "/" + total
        // 将进度部分改为彩色
        val mProgress = SpannableString(codeString)
        // Colouring starts one character after the first match of the decoded marker. If there is
        // no match, indexOf returns -1, so the span starts at 0 and covers the whole string.
        if(current == total) {
            // 已完成
            val index = codeString.indexOf(StringDecoder.decode(byteArrayOf(), 50), 0, false)
            mProgress.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.q0t)), index + 1, codeString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // 进度
            val index = codeString.indexOf(ByteStringDecoder.decode(byteArrayOf(), 99), 0, false)
            mProgress.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.udb)), index + 1, codeString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.asw, mProgress)
        // done is checked first, so a done item is enabled even when current equals total. With
        // position 3, total 3 and done false, the next branch applies and the button is disabled.
        if(item.done) {
            holder.setBackgroundResource(R.id.kfz, R.drawable.h5d)
                    .setText(R.id.kfz, ByteStringDecoder.decode(byteArrayOf(), 209))
                    .setEnabled(R.id.kfz, true)
        } else if(current == total) {
            // 条件已达成
            holder.setBackgroundResource(R.id.kfz, R.drawable.rky)
                    .setText(R.id.kfz, ByteStringDecoder.decode(byteArrayOf(), 110))
                    .setEnabled(R.id.kfz, false)
        } else {
            holder.setBackgroundResource(R.id.kfz, R.drawable.h5d)
                    .setText(R.id.kfz, StringDecoder.decode(byteArrayOf(), 191))
                    .setEnabled(R.id.kfz, false)
        }

        // Only code 1 gets the ds0 icon; every other code gets yti.
        if(item.code == 1) {
            holder.setImageResource(R.id.hnv, R.drawable.ds0)
        } else {
            holder.setImageResource(R.id.hnv, R.drawable.yti)
        }
        // The total label wraps item.total in decoded text and ignores the current position.
        holder.setText(R.id.tw7, StringDecoder.decode(byteArrayOf(), 107) + item.total + ByteStringDecoder.decode(byteArrayOf(), 161))
    }

}
