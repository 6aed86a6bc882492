/*
 * Shows a fixed-size WeChat login dialog gated by an agreement checkbox. onActivityCreated wires
 * all the controls. The throttled login button refuses while agreed is false, and otherwise passes
 * a WeChatLoginCallback to the lazily built WXManager. Clickable spans on the protocol text run
 * reporting actions, and the agree icon flips agreed and its image on each tap.
 */
package app.mine.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.sdk.init.throttleClicks
import app.base.BaseApplication
import app.core.crypto.StringDecryptor
import app.dialog.base.IntDialogFragment
import lib.base.core.common.util.log.Logger as LogHelper
import app.mine.databinding.RunMineWeixinDialogBinding
import app.cleaner.reportCleanup
import app.cleaner.reportSummary
import app.wallet.viewmodel.MineViewModel
import app.ui.common.ToastUtils
import app.ui.util2.DensityUtils.dp2px
import app.util.ext.unsafeLazy
import com.mc.cpyr.wxsdk.WXManager
import net.diandroidwgx.tdpctsbanana.R
import oooOOooo.oo0OOO00.oOooo000

class WxLoginDialog : IntDialogFragment() {

    /**
     * Assigned only in createBinding; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RunMineWeixinDialogBinding

    // Whether the user has ticked the agreement checkbox
    private var agreed = true

    val viewModel by unsafeLazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MineViewModel::class.java)
    }

    /**
     * requireContext and requireActivity throw when the fragment is detached; this lazy delegate
     * first runs on the first login click, while the dialog is shown.
     */
    private val wxManager by unsafeLazy { WXManager(requireContext(), requireActivity()) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RunMineWeixinDialogBinding {
        binding = RunMineWeixinDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Fixed dp sizes are converted to pixels with the application context, e.g. 295 dp at density
     * 2.0 gives 590 px.
     */
    override val height: Int
        get() = dp2px(BaseApplication.baseAppComponent.application(), 295)

    override val width: Int
        get() = dp2px(BaseApplication.baseAppComponent.application(), 310)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogHelper.log(StringDecryptor.decode(byteArrayOf(), 249))
        throttleClicks(binding.wxLoginBtn) {
            LogHelper.log(oOooo000.oOOOOoo0(byteArrayOf(), 227))
            // agreed starts true, so login goes ahead unless the user has unticked the checkbox.
            if (!agreed) {
                ToastUtils.showInfoToast("需要同意协议")
                return@throttleClicks
            }
            wxManager.requestLogin(WeChatLoginCallback(this))
        }
        val source = BaseApplication.getText(R.string.gw1)
        val spannableString = SpannableStringBuilder(source)
        spannableString.addClickableLink("《用户协议》") {
            reportCleanup()
        }
        spannableString.addClickableLink("") {
            reportSummary()
        }
        binding.wxProtocolTv.text = spannableString
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // do not respond.
        binding.wxProtocolTv.movementMethod = LinkMovementMethod.getInstance()
        binding.wxAgreeIv.setOnClickListener {
            if (agreed) {
                binding.wxAgreeIv.setImageResource(R.drawable.jay)
                agreed = false
            } else {
                binding.wxAgreeIv.setImageResource(R.drawable.yhf)
                agreed = true
            }
        }
        binding.wxCloseIv.setOnClickListener {
            // Allowing state loss lets this dismiss even after onSaveInstanceState, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Spans only the first occurrence of s; when s is absent, indexOf gives -1 and nothing is
     * added. E.g. s at index 10 with length 6 spans 10 until 16.
     */
    private fun SpannableStringBuilder.addClickableLink(s: String, action: () -> Unit) {
        val start = indexOf(s).takeIf {
            it != -1
        } ?: return
        // 33 == Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        setSpan(LinkClickableSpan(action), start, start + s.length, 33)
    }

    override fun onReset() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class LinkClickableSpan(
        private val action: () -> Unit
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Clearing highlightColor stops a selection background being painted over the tapped
            // link.
            if (widget is TextView) widget.highlightColor = Color.TRANSPARENT
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("")
            ds.isUnderlineText = true
        }
    }

}
