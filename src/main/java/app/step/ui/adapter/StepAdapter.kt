/*
 * Binds each step entry to a list row that shows its date and a vertical bar for its steps against
 * its total. Every item is cast to StepInfo, so any other item type throws ClassCastException.
 * Selected rows are drawn in white and the others in the rpw color.
 */
package app.step.ui.adapter

import android.util.Log
import android.view.View
import app.cache.pages.util.AwardHolder as AdPosition
import app.core.shared.module.step.bean.StepItem as StepInfo
import app.util.cipher.StringCipher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.walk_run.module_step.view.VerticalProgress
import net.diandroidwgx.tdpctsbanana.R
import support.strings.StringDecoder

class StepAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.o6s) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        var item = item
        item = item as StepInfo
        holder.setText(
            R.id.sl3,
            AdPosition.formatTime(
                item.date,
                StringCipher.decode(
                    byteArrayOf(),
                    70
                )
            )
        )
        val progress: VerticalProgress =
            holder.getView<View>(R.id.hr3) as VerticalProgress
        // This is a float division, so 4000 steps of a total of 8000 give 50f. A total of zero
        // gives Infinity, which is clamped to the maximum below, or NaN for zero steps, which
        // becomes 0.
        val percent = item.step.toFloat() / item.total * 100f
        Log.i(
            StringDecoder.decode(
                byteArrayOf(),
                104
            ), StringDecoder.decode(
                byteArrayOf(),
                126
            ) + percent
        )
        if (item.isSelected) {
            holder.setTextColorRes(R.id.sl3, com.qq.e.R.color.white)
            progress.color = com.qq.e.R.color.white
            // The bar is clamped to its maximum, so 150 percent with a max of 100 shows a full
            // bar. toInt drops the fraction, so 49.9 shows as 49.
            progress.progress =
                if (percent.toInt() > progress.max) progress.max else percent.toInt()
            // Asks the view to redraw with the new color and progress, and works from any thread.
            progress.postInvalidate()
        } else {
            holder.setTextColorRes(R.id.sl3, R.color.rpw)
            progress.color = R.color.rpw
            progress.progress =
                if (percent.toInt() > progress.max) progress.max else percent.toInt()
            progress.postInvalidate()
        }
    }
}
