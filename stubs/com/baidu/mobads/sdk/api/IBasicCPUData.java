// Stands in for the Baidu mobads SDK (com.baidu.mobads.sdk.api.IBasicCPUData), which no registry serves.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    double getScore();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    void handleClick(View view);

    void onImpression(View view);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String status, int state);

        void onAdDownloadWindowShow();

        void onPermissionClose();

        void onPermissionShow();

        void onPrivacyLpClose();

        void onPrivacyClick();

        void onNotifyPerformance(String message);
    }
}
