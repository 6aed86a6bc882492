// Stand-in for the com.qapp.appunion ad SDK's native ad data (com.qapp.appunion.sdk.newapi.NativeData): holds no ad.
package com.qapp.appunion.sdk.newapi;

import android.graphics.Bitmap;

import ad.union.sdk.api.nativead.DismissClickListener;

public class NativeData {
    private Bitmap logo;
    private IJKVideoView mediaView;

    public void a(Bitmap logo) {
        this.logo = logo;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public IJKVideoView getMediaView() {
        return mediaView;
    }

    private String apkUrl;
    private String tittle;
    private String iconUrl;
    private String trackUrl;

    public String getApkUrl() {
        return apkUrl;
    }

    public String getTittle() {
        return tittle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public void showReport() {
    }

    public void clickReport() {
    }

    public void trackReport(String url) {
    }

    public void destroyAd(boolean release) {
        if (release && mediaView != null) {
            mediaView.stop();
        }
        mediaView = null;
        logo = null;
    }

    private String renderType = "";

    public String getRenderType() {
        return renderType;
    }

    public void setVideoListener(DismissClickListener.VideoEventListener videoListener) {
    }
}
