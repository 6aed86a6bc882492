// Stands in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry serves.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public boolean mAllowDetailShowLock;
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;
    public boolean mIsOutside;
    public String mScene = "";
    public String mChannelCategory = "";
    public String mNewsDrawAdCodeId = "";
    public String mNewsDrawNativeAdCodeId = "";
    public float mReportTopPadding;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        this.mAllowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.mListener = listener;
        return this;
    }
}
