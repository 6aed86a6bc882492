// Stand-in for the com.qapp.appunion ad SDK's countdown view (com.qapp.appunion.sdk.newapi.VigameCountDownView).
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.widget.TextView;

public class VigameCountDownView extends TextView {
    private long timeLength;

    public VigameCountDownView(Context context) {
        super(context);
    }

    public void setTimeLength(long timeLength) {
        this.timeLength = timeLength;
    }

    public void start(long position) {
        setText(String.valueOf(Math.max(0L, timeLength - position) / 1000L));
    }

    public void stop() {
    }

    public void setEndText(String text) {
        setText(text);
    }

    public interface oOoOoOo {
        void o0O000O0();

        void oOoOoOo();
    }
}
