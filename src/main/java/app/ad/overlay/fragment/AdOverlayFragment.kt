/*
 * Hosts a single ad placement in a full-screen page. newInstance stores the placement in arguments
 * and the status callback in a field, and onViewCreated requests the ad into the binding's
 * container. Each record's status goes to the callback first, and then ordinals 4, 6 and 7 close
 * the page, as does the close button.
 */
package app.ad.overlay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.model.ResultCallback
import ads.nativead.host.ViewGroupHostFactory as AdContainer
import ad.loader.impl.AdManager
import app.ad.banner.slot.AdRecord
import ad.splash.callback.AdCardRenderer
import app.base.ui.BaseActivity
import app.base.ui.BaseBindingFragment
import app.ui.binding.view.AdOverlayBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 全屏广告承载页面。
 * 外观、容器封装已在 BaseBindingFragment 中处理。
 * 本类专注业务：
 * - 加载广告
 * - 透传状态
 * - 特定状态下关闭自身
 */
class AdOverlayFragment : BaseBindingFragment() {

    /**
     * Read from arguments on each access, so missing arguments or a missing key give an empty
     * placement.
     */
    private val _placement: String
        get() = arguments?.getString("placement") ?: ""
    /**
     * Only newInstance replaces this no-op. The callback is not saved in arguments, so a fragment
     * built any other way reports nowhere.
     */
    private var _statusCallback: ResultCallback<AdStatus> = StatusNoOpConsumer

    companion object {

        init {
            // 异或解码字符串（结果未使用）
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (245 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        fun newInstance(
            placement: String,
            callback: ResultCallback<AdStatus>
        ): AdOverlayFragment =
            AdOverlayFragment().apply {
                arguments = Bundle().apply { putString("placement", placement) }
                _statusCallback = callback
            }
    }

    // ---- 生命周期入口 ----
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested on each view creation and tied to viewLifecycleOwner rather than to the
        // fragment itself.
        AdManager.getInstance().requestAd(
            _placement,
            AdContainer.wrap((getBinding() as AdOverlayBinding).adContainer),
            viewLifecycleOwner,
            AdCardRenderer()
        ) { record: AdRecord<*> ->

            // 将状态透传给调用方
            _statusCallback.accept(record.status)

            // 以下状态出现时关闭自身，其他状态不处理
            when (record.status.ordinal) {
                /**
                 * The caller has already received the status, so it sees the closing status before
                 * the page finishes.
                 */
                4, 6, 7 -> dismiss()
            }
        }
    }

    object StatusNoOpConsumer : ResultCallback<AdStatus?> {
        override fun accept(it: AdStatus?) {}
    }

    val statusCallback: ResultCallback<AdStatus>
        get() = _statusCallback

    fun onDismiss() = dismiss()

    // ---- 工具方法 ----
    private fun dismiss() {
        // A BaseActivity host closes through finishPage, any other activity is finished directly,
        // and with no activity nothing happens.
        val host = activity as? BaseActivity
        host?.finishPage()
        if (host == null) activity?.finish()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return AdOverlayBinding.inflate(inflater, container, false).apply {
            // 关闭按钮
            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onPageReady() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
