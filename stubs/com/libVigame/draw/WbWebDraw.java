// Stand-in for the libVigame web-draw SDK's page bridge (com.libVigame.draw.WbWebDraw): opens no web page.
package com.libVigame.draw;

import android.app.Activity;

import java.util.Map;

public class WbWebDraw {
    private final Activity activity;
    private DrawCallback callback;

    public WbWebDraw(Activity activity) {
        this.activity = activity;
    }

    public void openWebDraw(Activity activity, boolean landscape, DrawCallback callback) {
        this.callback = callback;
    }

    public void returnAdResult(String type, int result, String provider) {
    }

    public interface DrawCallback {
        void openUrl(String url, Map<String, String> params);

        void showAd(String provider, int position, int left, int right, int top);

        boolean isHandled(String provider);

        void close();

        void onRequestResult(String provider);

        void onDismiss(String provider);
    }
}
