package app.fingerprint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.base.arch.ui.page.binding.BaseFragment
import app.ui.model.AdCallback
import app.analytics.throttle.EventDispatcher as AnalyticsDispatcher
import app.gate.core.ui.databinding.layout.FbsBinding
import ad.ui.callback.LaunchGateViewModel
import app.util.text.codec.xor.StringCodec
import oooOOooo.oo0OOO00.oOooo000

class FingerprintFragment : BaseFragment() {

    companion object {

        init {
            // 调用解码器，结果未使用
            oOooo000.oOOOOoo0(byteArrayOf(), 189)
        }

        fun newInstance(onResultCallback: AdCallback<Fragment, Boolean>): FingerprintFragment {
            val fragment = FingerprintFragment()
            fragment.onResultCallback = onResultCallback
            return fragment
        }

    }

    // 结果回调
    var onResultCallback: AdCallback<Fragment, Boolean>? = null

    private var helperView: View? = null

    val viewModel: LaunchGateViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LaunchGateViewModel::class.java)
    }
    private val fingerHelper by lazy {
        FingerHelper(
            StringCodec.decode(byteArrayOf(), 217), oOooo000.oOOOOoo0(byteArrayOf(), 86), true, this
        )
    }

    override fun initData() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        FbsBinding.inflate(inflater, container, false)

    override fun bindViews() {
        (binding as FbsBinding).image.setImageResource(viewModel.sessionStore.getIconRes())
        (binding as FbsBinding).title.text = viewModel.sessionStore.tab.titleText
        (binding as FbsBinding).subtitle.text = viewModel.sessionStore.tab.subtitleText
        (binding as FbsBinding).button.text = viewModel.sessionStore.tab.buttonText

        (binding as FbsBinding).button.doOnLayout {
            if (isVisible) {
                helperView = fingerHelper.showFinger(
                    (binding as FbsBinding).container, (binding as FbsBinding).button, width = 130f
                )
            }
        }
        (binding as FbsBinding).button.setOnClickListener {
            val extras = viewModel.getExtras().toMutableMap().apply {
                put(StringCodec.decode(byteArrayOf(), 239), StringCodec.decode(byteArrayOf(), 153))
            }
            // 原地异或解码
            val bs = byteArrayOf()
            var i1 = 16
            while (i1 >= 1) {
                val i = i1 - 1
                bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                i1 = i
            }
            bs[0] = (bs[0].toInt() xor 209).toByte()
            AnalyticsDispatcher.dispatch(String(bs, Charsets.UTF_8), extras)
            onResultCallback?.invoke(this@FingerprintFragment, viewModel.sessionStore.tab.autoDismiss)
            onResultCallback = null
        }

        // 超时处理
        uiScope.launch {
            delay(viewModel.config.timeoutSeconds * 1000L)
            onResultCallback?.invoke(this@FingerprintFragment, viewModel.sessionStore.tab.autoDismiss)
            onResultCallback = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.hideFinger(helperView)
    }
}
