// Stand-in for the com.qapp.appunion ad SDK's native ad data (com.qapp.appunion.sdk.newapi.NativeData): holds no ad.
package com.qapp.appunion.sdk.newapi;

import android.graphics.Bitmap;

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

    public void destroyAd(boolean release) {
        if (release && mediaView != null) {
            mediaView.stop();
        }
        mediaView = null;
        logo = null;
    }
}
