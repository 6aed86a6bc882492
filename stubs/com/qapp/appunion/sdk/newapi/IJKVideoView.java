// Stand-in for the com.qapp.appunion ad SDK's video player view (com.qapp.appunion.sdk.newapi.IJKVideoView): plays nothing.
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

public class IJKVideoView extends FrameLayout {
    private long progress;

    public IJKVideoView(Context context) {
        super(context);
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
        progress = 0L;
    }

    public boolean isShow() {
        return isShown();
    }

    public long getCurrentProgress() {
        return progress;
    }

    public long getDuration() {
        return 0L;
    }

    public void seekTo(long position) {
        progress = position;
    }

    public Bitmap decodeFrame() {
        return null;
    }

    public void setVoiceOpen(boolean open) {
    }
}
