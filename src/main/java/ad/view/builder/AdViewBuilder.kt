/*
 * Builds an ad view for a placement in three steps: a subclass turns the container and listener
 * into a BannerModel, a view factory is picked from that model, and the factory's view is wrapped
 * in a ScaleFrameLayout sized from the model. Subclasses supply the parameters, the type and the
 * callback that runs once the wrapper is first laid out.
 */
package ad.view.builder

import android.content.Context
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentActivity
import ads.nativead.binder.ViewFactory
import app.ad.feed.view.ImageAdHolder
import ad.splash.callback.AdCardRenderer
import app.ad.banner.slot.BannerModel
import app.ad.listener.AdEventListener
import app.ad.nativeview.AdActivityContainer
import java.lang.ref.SoftReference
import util.codec.StringCodec
import view.ScaleFrameLayout

abstract class AdViewBuilder {

    var viewRef: SoftReference<View>? = null

    @Throws(Exception::class)
    fun buildView(
        placementId: String,
        container: AdActivityContainer,
        viewFactory: ViewFactory?,
        defaultWithoutBtn: ViewFactory?,
        eventListener: AdEventListener
    ): View {
        // Fails with an exception when the container has no context, before any parameters are
        // resolved.
        val context = container.context ?: throw Exception(StringCodec.decode(byteArrayOf(), 116))
        val fragmentActivity = container.activity
        val params = resolveParams(
            context,
            placementId,
            if (fragmentActivity is FragmentActivity) fragmentActivity else null,
            eventListener
        )
        // A lines value of 4 uses defaultWithoutBtn, or ImageAdHolder when that is null; any other
        // value uses viewFactory, or AdCardRenderer when that is null.
        val factory =
            if (params.lines == 4) defaultWithoutBtn ?: ImageAdHolder() else viewFactory ?: AdCardRenderer()
        val adLayout = ScaleFrameLayout(context)
        adLayout.doOnLayout {
            onLaidOut()
        }
        val nativeAdView = factory.create(context, adLayout, params)
        // The inner view's padding moves to the wrapper and is then cleared, so the inset is
        // applied once, by the wrapper.
        adLayout.setPadding(
            nativeAdView.paddingStart,
            nativeAdView.paddingTop,
            nativeAdView.paddingEnd,
            nativeAdView.paddingBottom
        )
        nativeAdView.setPadding(0, 0, 0, 0)
        val width = params.count
        val height = params.position
        val viewType = params.lines
        adLayout.apply {
            contentWidth = width
            contentHeight = height
            state = viewType
            scale = 1.0f
            addView(nativeAdView)
        }
        return adLayout
    }

    /**
     * 视图布局完成时回调
     */
    abstract fun onLaidOut(): Boolean

    /**
     * 解析参数
     */
    abstract fun resolveParams(
        context: Context,
        placementId: String,
        fragmentActivity: FragmentActivity?,
        eventListener: AdEventListener
    ): BannerModel

    /**
     * 获取类型
     */
    abstract fun getType(): String
}
