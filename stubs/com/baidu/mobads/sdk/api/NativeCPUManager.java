// Stands in for the Baidu mobads SDK (com.baidu.mobads.sdk.api.NativeCPUManager), which no registry serves.
// A load reports success to the listener the caller gave, with no content.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * This stub ignores pageIndex, channelId, showHotWords, the request and the timeout, and never
     * calls onAdError. The Baidu SDK requests that page of that channel and reports failures.
     */
    public void loadAd(int pageIndex, int channelId, boolean showHotWords) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(new ArrayList<>());
            }
        });
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
