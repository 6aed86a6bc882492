/*
 * Receives the result of a video-card data request and resolves the shared VideoCardState. On
 * success it either delivers the cards at once or parks the response until the card ad is ready,
 * then reports per-item maps to the developer listener. On error it clears the state, notifies the
 * callback and forwards the request id when a response is present. The factory callback is always
 * notified before the developer listener.
 */
package app.videocard.presenter;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dpsdk.host.core.impl.module.response.ApiResultBase;
import dpsdk.host.core.impl.module.response.ApiResultData;
import dpsdk.core.internal.content.news.util.DPLogger;
import app.ads.model.DrawVideoItem;
import dpsdk.host.core.impl.module.ad.CardRequestManager;
import dpsdk.host.core.impl.module.ad.DelayConfig;
import dpsdk.host.core.impl.module.net.ErrorMessages;
import dpsdk.host.core.impl.module.net.ResponseListener;
import app.log.text.LogMessages;

/**
 * 视频卡片响应处理器。
 * 处理视频卡片请求的成功和失败回调，更新卡片状态并通知回调与开发者监听器。
 */
public class VideoCardResponseHandler implements ResponseListener {
    public final VideoCardState state;
    public final IDPWidgetFactory.Callback callback;
    /**
     * When true, a non-empty response resets the ad-wait fields before the readiness check.
     */
    public final boolean openRequest;
    public final int cardIndex;

    /**
    * 构造函数
    * @param state 视频卡片状态
    * @param callback 请求回调
    * @param openRequest 是否为打开请求
    * @param cardIndex 卡片索引
    */
    public VideoCardResponseHandler(VideoCardState state, IDPWidgetFactory.Callback callback, boolean openRequest,
            int cardIndex) {
        this.state = state;
        this.callback = callback;
        this.openRequest = openRequest;
        this.cardIndex = cardIndex;
    }

    @Override
    public void onResponse(Object data) {
        ApiResultData apiResultData = (ApiResultData) data;
        // Cleared on every response, so a later request that reads this state uses the "refresh"
        // action.
        state.openRequest = false;
        List<DrawVideoItem> videoItems = apiResultData.getVideoList();
        DPLogger.log("VideoCardPresenter",
                LogMessages.newBuilderWith("video card response: ")
                        .append(videoItems.size()).toString(), null);
        // An empty list fails the callback with code -3. Neither the success path nor the
        // developer listener runs in that case.
        if (videoItems.size() == 0) {
            callback.onError(-3, ErrorMessages.getMessage(-3));
        } else {
            if (openRequest) {
                VideoCardState state = this.state;
                state.waitingAd = true;
                state.firstOpen = true;
                state.retryCount = 0;
                state.pending = null;
            }
            // If the ad is still not ready, the response is stored and message 1 is posted after
            // the configured delay plus 500 ms. For example, a delay of 1000 gives 1500 ms.
            // requesting stays set and the callback is not called yet.
            if (state.waitingAd && !CardRequestManager.getInstance().checkReady(state.request, 0)) {
                // 广告未就绪，延迟后再处理本次响应
                state.pending = new VideoCardState.PendingResponse(openRequest, apiResultData);
                state.handler.sendEmptyMessageDelayed(1, DelayConfig.getInstance().getDelay() + 500L);
            } else {
                // The state is reset and requesting cleared before onSuccess, so the callback can
                // start a new request. The list is copied into a new ArrayList before it is handed
                // over.
                VideoCardState.reset(state);
                state.requesting = false;
                callback.onSuccess(new VideoCardResponse(new ArrayList<>(videoItems),
                    state.wrapCards(state.buildCards(videoItems)), state.params, cardIndex, state.request,
                    state.sceneKey));
            }

            VideoCardState state = this.state;
            // The listener is told about success even when the response was deferred above.
            if (state.params != null && state.params.mListener != null) {
                List<DrawVideoItem> items = apiResultData.getVideoList();
                if (items.isEmpty()) {
                    state.params.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3), null);
                    LogMessages.logWithErrorMessage(-3,
                            new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "VideoCardPresenter",
                            null);
                } else {
                    ArrayList<Map<String, Object>> videoList = new ArrayList<>();
                    HashMap<String, Object> map = new HashMap<>();
                    // One map is filled per item, and the map returned by putAndAddMap is the one
                    // written for the next item. videoList collects what that helper adds.
                    for (DrawVideoItem item : items) {
                        map.put("req_id", apiResultData.requestId);
                        map.put("group_id", item.groupId);
                        map.put("video_size", LogMessages.putAndReturnLong(map, "title", item.title, item, "video_duration"));
                        map.put("category", item.category);
                        if (item.author != null) {
                            map.put("author_name", item.author.name);
                        }
                        map.put("content_type", item.getContentType());
                        map.put("is_stick", item.isStick);
                        map = LogMessages.putAndAddMap(map, "cover_list", item.coverList, videoList, map);
                    }
                    state.params.mListener.onDPRequestSuccess(videoList);

                    // Each entry is logged with its index, and the helper's return value becomes
                    // the next index.
                    for (int i = 0; i < videoList.size(); i = LogMessages.logMapThenSum(videoList.get(i),
                            LogMessages.newBuilderStrIntStr("onDPRequestSuccess i = ", i, ", map = "), "VideoCardPresenter", null, i, 1));
                }
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage, Object response) {
        // The response is cast to ApiResultData, so a non-null response of another type would
        // throw here. A null response passes the cast.
        ApiResultBase data = (ApiResultData) response;
        LogMessages.logThrowableWithText(errorMessage, LogMessages.newBuilderStrIntStr("video card error: ", errorCode, ", "),
                "VideoCardPresenter", null);
        // The state is cleared before the callback, so a retry made from onError can start a new
        // request.
        state.requesting = false;
        VideoCardState.reset(state);
        callback.onError(errorCode, errorMessage);

        if (state.params == null || state.params.mListener == null) {
            return;
        }

        // With no response body there is no request id to forward, so the listener gets a null
        // map.
        if (data == null) {
            state.params.mListener.onDPRequestFail(errorCode, errorMessage, null);
            DPLogger.log("VideoCardPresenter", LogMessages.appendToString(new StringBuilder()
                    .append("onDPRequestFail: code = "), errorCode, ", msg = ", errorMessage), null);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("req_id", data.requestId);
            state.params.mListener.onDPRequestFail(errorCode, errorMessage, map);
            StringBuilder builder = new StringBuilder();
            builder.append("onDPRequestFail: code = ");
            LogMessages.appendParts(builder, errorCode, ", msg = ", errorMessage, ", map = ");
            LogMessages.appendAndLog(map, builder, "VideoCardPresenter", null);
        }
    }
}
