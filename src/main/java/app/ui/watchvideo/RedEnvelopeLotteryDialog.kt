/*
 * Full-screen dialog with a transparent background. It logs an event when it is shown and fills
 * its title from a string resource, adding a span that does nothing when tapped. Its close button
 * logs another event before dismissing. Every teardown of the view sets result code -1, so the
 * caller gets -1 however the dialog was closed.
 */
package app.ui.watchvideo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics.throttle.EventDispatcher.EventTracker
import app.dialog.base.IntDialogFragment
import app.core.di.AppComponentHolder
import app.text.TextDecoder
import app.ui.databinding.RunMineRedEnvelopeLotteryBinding
import net.diandroidwgx.tdpctsbanana.R
import support.text.StringDecoder

class RedEnvelopeLotteryDialog : IntDialogFragment() {
    /**
     * Assigned in createBinding, so reading it before the view is inflated throws.
     */
    lateinit var binding: RunMineRedEnvelopeLotteryBinding

    override val height: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val width: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = RunMineRedEnvelopeLotteryBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(StringDecoder.decode(
             byteArrayOf(), 162))


        // The span covers two characters starting at the match; if there is no match, the title is
        // shown without a span.
        binding.tvRedLotteryTitle.text = SpannableStringBuilder(AppComponentHolder.getText(R.string.tuj)).apply {
            val start = indexOf("")
            if (start != -1) {
                // UnitAction does nothing, so the span only restyles those two characters and
                // clears the tap highlight.
                setSpan(ActionClickableSpan(UnitAction), start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }


        // 关闭按钮
        binding.closeBtn.setOnClickListener {
            EventTracker.track(TextDecoder.decode(
                 byteArrayOf(), 213))
            dismissAllowingStateLoss()
        }
    }

    override fun onReset() {}
    override fun onDestroyView() {
        // This runs on every teardown path, including the close button.
        setResultCode(-1)
        super.onDestroyView()
    }
}
