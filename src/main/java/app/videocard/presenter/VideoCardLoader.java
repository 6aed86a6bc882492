/*
 * Starts a video card in three steps: a card ad request, then an inner-feed ad request, then a
 * video data request whose result goes to VideoCardResponseHandler. A new VideoCardState carries
 * the params, both ad configs and the scene key to that handler. Each step reads the params passed
 * to load and handles a null params with empty strings, zero or null listeners.
 */
package app.videocard.presenter;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.content.sdk.core.net.callback.EventParams;
import dpsdk.host.core.impl.module.event.bus.CardEventBus;
import dpsdk.host.core.impl.module.utils.AppContext;
import dpsdk.core.internal.content.news.util.DPLogger;
import dpsdk.host.core.impl.module.utils.DisplayUtils;
import app.draw.ad.item.DrawAdHolder;
import dpsdk.host.core.impl.module.ad.AdConfig;
import dpsdk.host.core.impl.module.ad.CardRequestManager;
import dpsdk.host.core.impl.module.net.RequestDispatcher;
import dpsdk.common.util.json.JsonUtils;

/**
 * 视频卡片加载器。发起卡片广告请求、内流广告请求以及视频数据请求。
 */
public final class VideoCardLoader {
    /**
     * The configs and scene key from the last load stay on these fields after load returns.
     */
    public DPWidgetVideoCardParams params;                   // 卡片参数
    public AdConfig request;                                 // 卡片广告请求参数
    public AdConfig innerRequest;                            // 内流广告请求参数
    public String sceneKey;                                  // 场景键值

    /**
     * 加载视频卡片数据
     * @param params 卡片参数
     * @param callback 结果回调
     * @param index 卡片索引，用于布局计算
     */
    public void load(DPWidgetVideoCardParams params, IDPWidgetFactory.Callback callback, int index) {
        this.params = params;
        // A blank or missing scene normalizes to empty and then takes the default key.
        sceneKey = JsonUtils.normalize(params == null ? "" : params.mScene);
        if (TextUtils.isEmpty(sceneKey)) {
            sceneKey = "open_sv_daoliu_card";
        }

        // 构建卡片广告请求参数
        AdConfig request = new AdConfig(params == null ? "" : params.mScene);
        request.adCodeId = params == null ? "" : params.mVideoCardAdCodeId;
        request.extra = null;
        request.sceneKey = sceneKey;
        // cardHash is the params object's hashCode. The inner request gets the same value, so both
        // ad requests carry one shared card hash.
        request.cardHash = params == null ? 0 : params.hashCode();
        // The card index is passed where the size helpers take a card type, so index 3 with a
        // positive card height produces the fixed-height sizing.
        request.width = VideoCardSizes.calcWidth(index, this.params == null ? 0 : this.params.mCardHeight);
        request.height = VideoCardSizes.calcHeight(index, this.params == null ? 0 : this.params.mCardHeight);
        this.request = request;

        // 发起卡片广告请求
        CardRequestManager.getInstance().requestAd(2, this.request,
                params == null ? null : params.mAdListener);
        // 检查广告是否就绪
        CardRequestManager.getInstance().checkReady(this.request, 0);

        // 构建内流广告请求参数
        String innerAdCodeId = params == null ? "" : params.mVideoCardInnerAdCodeId;
        String innerNativeAdCodeId =
                params == null ? "" : params.mVideoCardInnerNativeAdCodeId;
        int innerType;
        // 两个内流广告id都存在时使用Native广告id，否则使用内流广告id
        if (!TextUtils.isEmpty(innerAdCodeId) && !TextUtils.isEmpty(innerNativeAdCodeId)) {
            innerAdCodeId = innerNativeAdCodeId;
            innerType = 4;
        } else {
            innerType = 1;
        }
        int cardHash = params == null ? 0 : params.hashCode();
        AdConfig innerRequest = new AdConfig(params == null ? "" : params.mScene);
        innerRequest.adCodeId = innerAdCodeId;
        innerRequest.extra = null;
        innerRequest.cardHash = cardHash;
        innerRequest.sceneKey = sceneKey;
        // The context is set on the display helper before the inner width is resolved from it.
        DisplayUtils.initContext(AppContext.context);
        innerRequest.width = DisplayUtils.resolveType(DisplayUtils.defaultType);
        innerRequest.height = DrawAdHolder.calculateBottomOffset(0);
        this.innerRequest = innerRequest;

        // 发起内流广告请求
        CardRequestManager.getInstance()
                .requestInnerAd(innerType, this.innerRequest, params == null ? null : params.mAdListener);

        // 创建卡片状态
        VideoCardState state = new VideoCardState();
        state.params = params;
        state.adCodeId = params == null ? "" : params.mVideoCardAdCodeId;
        state.innerRequest = this.innerRequest;
        state.request = this.request;
        state.sceneKey = sceneKey;

        // 参数校验
        if (callback == null) {
            DPLogger.log("VideoCardPresenter", "IDPWidgetFactory.Callback is null", null);
            return;
        }

        // 注册事件总线
        CardEventBus.getInstance().register(state.stateId);
        state.index = index;
        state.callback = callback;

        // 避免重复请求
        if (state.requesting) {
            return;
        }
        state.requesting = true;
        if (state.params != null && state.params.mListener != null) {
            state.params.mListener.onDPRequestStart(null);
            DPLogger.log("VideoCardPresenter", "onDPRequestStart", null);
        }

        // 发起数据请求
        String action = state.openRequest ? "open" : "refresh";
        String requestKey = CardRequestManager.getInstance().getRequestKey(state.innerRequest);
        RequestDispatcher dispatcher = RequestDispatcher.getInstance();
        VideoCardResponseHandler responseListener
                = new VideoCardResponseHandler(state, callback, true, index);
        // EventParams comes from getInstance, so these four fields are overwritten on every load
        // before dispatch.
        EventParams eventParams = EventParams.getInstance();
        eventParams.action = action;
        eventParams.sceneKey = state.sceneKey;
        eventParams.requestKey = requestKey;
        eventParams.scene = state.params == null ? "" : state.params.mScene;
        dispatcher.dispatch(responseListener, eventParams, null);
    }
}
