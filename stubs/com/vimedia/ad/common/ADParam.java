// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADParam (not served by any registry).
package com.vimedia.ad.common;

import app.sdk.ads.bridge.AdError;

public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_LoadSuccess = 1;
    public static final int ADItemStaus_Opened = 2;
    public static final int ADItemStaus_Closed = 3;
    public static final int ADItemStaus_LoadFail = 4;
    public static final int ADItemStaus_Loading = 5;
    public static final int ADItemStaus_Opening = 6;
    public static final int ADItemStaus_Closing = 7;

    private int id;
    private int status;
    private int lockStatus;
    private float ecpm;
    private String positionName = "";
    private String type = "";
    private String strategyName = "";
    private String platformName = "";
    private AdError loadError;

    public int getId() {
        return id;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public float getEcpm() {
        return ecpm;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getType() {
        return type;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public boolean isDiscarded() {
        return status == 3;
    }

    public void setStatusLoadSuccess() {
        status = 1;
    }

    public void setStatusOpened() {
        status = 2;
    }

    public void setStatusClosed() {
        status = 3;
    }

    public void setStatusLoadFail(String code, String msg) {
        status = 4;
        loadError = new AdError(code, msg, "", "");
    }

    public AdError getLoadError() {
        return loadError;
    }

    public void onADShow() {
        status = 2;
    }

    public void onClicked() {
    }

    public void onADReward() {
    }

    public void openSuccess() {
    }

    public void openFail(String code, String msg) {
    }
}
