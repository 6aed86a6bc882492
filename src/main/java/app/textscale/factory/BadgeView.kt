/*
 * A tab item view that shows an icon, a label and either a number badge or a red dot, and keeps
 * every value set on it in fields so the values can be applied once its layout exists. The layout
 * binding is created on the first attach to the window, where TabStyle's text size and color are
 * applied and the stored icon, name, selection and badge state are pushed into it. Each setter
 * stores its value first and returns early while no binding exists. Number badge and dot never
 * show together, because each setter hides the other one.
 */
package app.textscale.factory

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import net.diandroidwgx.tdpctsbanana.R
import app.ui.tab.TabStyle
import androidx.databinding.DataBindingUtil
import app.ui.core.widget.databinding.BadgeBinding

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, null, defStyleAttr), Badgeable {

    var mName: CharSequence = ""
    var mResId = 0
    var mBadgeNumber = 0
    var mBadgeShow = false
    private lateinit var binding: BadgeBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The binding from an earlier attach is reused, so R.layout.w8w is inflated into this view
        // only once, and passing true adds it as a child of this view.
        val bd = if (::binding.isInitialized) binding else DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.w8w, this, true) as BadgeBinding
        binding = bd
        if (TabStyle.textSize >= 0) {
            bd.text.setTextSize(TabStyle.textSize)
        }
        if (TabStyle.textColor != 0) {
            val csl = ContextCompat.getColorStateList(context, TabStyle.textColor)
            bd.text.setTextColor(csl)
        }
        bd.text.typeface = Typeface.DEFAULT
        bd.icon.setImageResource(mResId)
        bd.text.text = mName
        bd.root.isSelected = isSelected
        // The dot wins: while mBadgeShow is true, a stored mBadgeNumber is not shown.
        if (mBadgeShow) setBadge(true) else setBadge(mBadgeNumber)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(count: Int) {
        mBadgeNumber = count
        if (!::binding.isInitialized) return
        val bd = binding
        bd.dot.visibility = View.GONE
        if (count > 0) {
            bd.badge.visibility = View.VISIBLE
            bd.badge.text = count.toString()
        } else {
            bd.badge.visibility = View.GONE
        }
    }

    /**
     * 设置红点
     */
    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (!::binding.isInitialized) return
        val bd = binding
        bd.badge.visibility = View.GONE
        if (show) {
            bd.dot.visibility = View.VISIBLE
        } else {
            bd.dot.visibility = View.GONE
        }
    }

    fun setImageResource(resId: Int) {
        mResId = resId
        if (!::binding.isInitialized) return
        binding.icon.setImageResource(resId)
    }

    fun setText(text: CharSequence) {
        mName = text
        if (!::binding.isInitialized) return
        binding.text.text = text
    }

}
