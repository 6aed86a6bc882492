// Stand-in for the libVigame web-draw SDK's page bridge (com.libVigame.draw.WbWebDraw): opens no web page.
package com.libVigame.draw;

import android.app.Activity;

import java.util.Map;

public class WbWebDraw {

    public WbWebDraw(Activity activity) {
    }

    public void openWebDraw(Activity activity, boolean landscape, DrawCallback callback) {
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
