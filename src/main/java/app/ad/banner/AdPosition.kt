/*
 * Hosts two ad placements and a close control on one screen. When its view is created, it first
 * requests the top ad for adUnitId into topAdContainer, drawn by AdCardRenderer and reported to
 * AwardHolder. It then requests the bottom ad for secondaryAdUnitId into bottomAdContainer,
 * reported to StatusConsumer. Both requests are bound to the view lifecycle, and the close control
 * finishes the host Activity.
 */
package app.ad.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.sdk.init.throttleClicks
import ad.splash.callback.AdCardRenderer
import ad.loader.impl.AdManager
import ads.nativead.host.ViewGroupHostFactory
import app.base.ui.BaseFragment
import app.ui.binding.view.BannerBinding
import app.ui.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告位 Fragment：顶部与底部占位分别绑定 [ViewGroupHostFactory]；
 * 顶部结果交由 [AwardHolder] 处理，关闭按钮点击后结束宿主页面。
 */
class AdPosition : BaseFragment() {

    /** 顶部广告位 ID。 */
    var adUnitId = ""
    /**
     * Bottom placement ID. Like adUnitId, it is read only in onViewCreated, so it must be set
     * before the view is created.
     */
    var secondaryAdUnitId = ""

    /**
     * 拉取状态的回调槽位。
     *
     * 顶部：由 [AwardHolder] 转交请求状态。
     * 底部：默认空实现。
     */
    var primaryPlacementCallback: ResultCallback<AdStatus> = ResultConsumer
    var secondaryPlacementCallback: ResultCallback<AdStatus> = GsonProvider

    override fun initData() {}

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        BannerBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Each cast depends on createBinding returning a BannerBinding. The request is tied to
        // viewLifecycleOwner, not to the fragment itself.
        AdManager.getInstance().requestAd(
            adPositionKey = adUnitId,
            host = ViewGroupHostFactory.wrap((getBinding() as BannerBinding).topAdContainer),
            lifecycleOwner = viewLifecycleOwner,
            adViewFactory = AdCardRenderer(),
            callback = AwardHolder(this)
        )
        AdManager.getInstance().requestAd(
            adPositionKey = secondaryAdUnitId,
            host = ViewGroupHostFactory.wrap((getBinding() as BannerBinding).bottomAdContainer),
            lifecycleOwner = viewLifecycleOwner,
            callback = StatusConsumer(this)
        )
        throttleClicks((getBinding() as BannerBinding).closeView) {
            finishHost(this@AdPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** 空实现：不处理请求状态。 */
    private object ResultConsumer : ResultCallback<AdStatus> {
        override fun accept(status: AdStatus) = Unit
    }

    /** 与 [ResultConsumer] 相同的空实现。 */
    private object GsonProvider : ResultCallback<AdStatus> {
        override fun accept(status: AdStatus) = Unit
    }

    companion object {
        /**
         * This does nothing when the fragment is detached, because activity is then null.
         */
        fun finishHost(fragment: AdPosition) {
            fragment.activity?.finish()
        }
    }
}
