// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADManager (not served by any registry):
// a load of a position whose listener the code registered reports success to it, then its end, on the
// main thread; an unknown position is refused as the SDK refuses it (-1).
package com.vimedia.ad.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import app.sdk.ad.callback.listener.AdLoadListener;
import app.sdk.ads.bridge.AdError;
import app.sdk.ads.bridge.AdRegistry;
import com.vimedia.core.kinetic.jni.ADNative;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();
    private final AtomicInteger sessions = new AtomicInteger();

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public int loadAD(String positionName) {
        AdLoadListener listener = AdRegistry.Companion.getInstance().getCallbacks().get(ADNative.getStrategyName(positionName));
        if (listener == null) {
            return -1;
        }
        ADParam param = new ADParam();
        param.setStatusLoadSuccess();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdLoad(param);
            listener.onLoadFinish();
        });
        return sessions.getAndIncrement();
    }

    public int loadAD(String positionName, int width, int height) {
        return loadAD(positionName);
    }

    public interface o0O000O0 {
        void oOoOoOo(ADParam param, int status);

        void oo000Ooo(ADParam param, ADDefine.ADResult result, AdError error);

        void o0oOoOOO(ADParam param);

        void o0O000O0(ADParam param);
    }
}
