/*
 * Shows a cancelable dialog with a reward amount and an ad. Once the activity is created, it logs
 * an event and styles the "param_money" argument as bold, resized and recolored text. It then
 * wires the confirm button to a listener that stores 1 and dismisses. Finally it loads a splash ad
 * into the ad holder view, with this fragment passed as the owner and status updates sent to a
 * handler that ignores them.
 */
package app.reward.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.dialog2.BaseAdDialogFragment
import app.analytics.throttle.EventDispatcher
import ad.splash.callback.SplashAdLoader
import app.reward.databinding.RewardAdDialogBinding
import app.reward.span.BoldSpan
import app.reward.span.ColorSpan
import app.reward.span.SizeSpan
import app.reward.span.SpanBuilder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import util.strings.StringDecoder

class RewardAdDialogFragment : BaseAdDialogFragment<Int>() {

    lateinit var binding: RewardAdDialogBinding

    override fun isCancelable(): Boolean {
        return true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RewardAdDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 254))
        val text = arguments?.getString("param_money")

        // Bold, enlarge and recolor the whole money text
        val builder = SpanBuilder()
        // If the argument is missing, toString on the null String gives "null", and that text is
        // what gets styled.
        val content = text.toString()
        // The builder takes the money text only while it is empty, so that the spans below have
        // text to attach to.
        if (builder.spannable.length == 0) {
            builder.spannable = SpannableString(content)
        }
        // Each span is applied by matching the full money text, so it covers the whole string
        // rather than a part of it.
        builder.applySpan(BoldSpan(builder, 1), text.toString())
        builder.applySpan(SizeSpan(builder, 60), text.toString())
        builder.applySpan(ColorSpan(builder, Color.parseColor("")), text.toString())
        binding.textView9.text = builder.spannable

        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))

        // The "load_msg" key and this fragment are passed with the ad holder, and AdStatusHandler
        // receives status changes without acting on them.
        SplashAdLoader.loadSplash(
            "load_msg",
            binding.flAdHolder,
            this,
            callback = AdStatusHandler
        )
    }

    override fun isAdShowing(): Boolean {
        return false
    }

    override fun onReset() {
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }
}
