// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADParam (not served by any registry).
package com.vimedia.ad.common;

public class ADParam {
    private int id;
    private int status;
    private int lockStatus;
    private float ecpm;
    private String positionName = "";
    private String type = "";
    private String strategyName = "";
    private String platformName = "";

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
