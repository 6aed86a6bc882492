// Stands in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry serves.
package com.bytedance.sdk.dp;

import java.util.List;

public interface IDPNativeData {
    int getCellType();

    long getCommentCount();

    List<Image> getCoverImageList();

    long getCoverMode();

    String getDataExtra();

    long getGroupId();

    String getSource();

    String getTag();

    String getTitle();

    int getUpCount();

    String getUserAvatarUrl();

    String getUserName();

    long getVideoDuration();

    int getWatchCount();

    boolean isFavor();

    boolean isHasVideo();

    boolean isLike();

    void enterDetail();

    interface Image {
        int getHeight();

        String getUri();

        String getUrl();

        int getWidth();
    }

    interface DPNativeDataListener {
        void onDPError(int code, String msg);

        void onDPNativeDataLoad(List<IDPNativeData> list);
    }
}
