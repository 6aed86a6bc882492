/*
 * Shows a red-packet dialog with a close button and a confirm button, and both of them dismiss it.
 * Only the confirm button first stores -1 as the Int result. The subtitle is its fixed text with
 * the "5" highlighted through SpanUtils. Like the other reward dialogs, it reports no ad as
 * showing and returns a BtnInterfaceObserver bound to itself.
 */
package app.reward.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.dialog2.BaseAdDialogFragment
import app.lottie.transition.SpanUtils
import app.reward.databinding.OpenRedPacketBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

class OpenRedPacketFragment : BaseAdDialogFragment<Int>() {

    lateinit var binding: OpenRedPacketBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = OpenRedPacketBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val gold = arguments?.getInt("param_gold")
        // Closing dismisses without calling setValue, so it leaves the result untouched, unlike
        // the confirm path below.
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.redPacketSubTitle.text = SpanUtils.highlight("拆开最高获得5元", "5", 40, Color.parseColor(""), false)
        binding.confirmButton.setOnClickListener {
            setValue(-1)
            dismissAllowingStateLoss()
        }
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
