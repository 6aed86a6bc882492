/*
 * Full-screen dialog on a transparent background that shows a welfare award. The title is "+"
 * followed by the WELFARE limit provider's retryCount, and the body shows the gold balance
 * followed by that balance divided by 10000. createBinding fills the binding field that
 * onActivityCreated later reads to set texts and wire the close button. onStart then dims whatever
 * lies behind the window.
 */
package app.ui.watchvideo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ui.common.FormatUtils
import app.analytics.throttle.EventDispatcher.EventTracker
import app.config.claim.GoldRepository
import app.dialog.base.IntDialogFragment
import app.text.codec.TextDecoder
import com.mc.cpyr.running.common.bank.GoldType
import app.ui.databinding.RedAwardsIssuedBinding

class RedAwardsIssuedDialog : IntDialogFragment() {

    /**
     * Set only in createBinding, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RedAwardsIssuedBinding

    override val width: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val height: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 14))
        binding.tvIssuedTitle.text =
            "+${GoldRepository.getLimitProvider(GoldType.WELFARE)?.retryCount}" + ""
        // Falls back to 0 while the balance has no value yet, so the text still renders.
        val gold = (GoldRepository.balanceLive.value)?:0
        // For example, a gold balance of 12345 becomes 1.2345 before being formatted to two
        // decimal places.
        val yuan = FormatUtils.formatFloat(gold / 10000f, 2)
        binding.tvAwardsIssuedGoldTxt.text = "${gold}$yuan"
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onReset() {

    }

    /**
     * Dims the area behind the dialog to 0.8; the attributes are written back so the window
     * applies the changed dimAmount.
     */
    override fun onStart() {
        super.onStart()
        val attr = dialog?.window?.attributes
        if (attr != null) {
            attr.dimAmount = 0.8f
        }
        dialog?.window?.attributes = attr
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view is inflated without attaching it to the container, because the fragment attaches
     * the view it returns itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RedAwardsIssuedBinding.inflate(
            inflater,
            container, false
        )
        return binding
    }


}
