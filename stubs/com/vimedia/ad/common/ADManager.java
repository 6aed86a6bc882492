// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADManager (not served by any registry):
// a load request is accepted and answered with its session id.
package com.vimedia.ad.common;

import java.util.concurrent.atomic.AtomicInteger;

import app.sdk.ads.bridge.AdError;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();
    private final AtomicInteger sessions = new AtomicInteger();

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public int loadAD(String positionName) {
        return sessions.getAndIncrement();
    }

    public int loadAD(String positionName, int width, int height) {
        return sessions.getAndIncrement();
    }

    public interface o0O000O0 {
        void oOoOoOo(ADParam param, int status);

        void oo000Ooo(ADParam param, ADDefine.ADResult result, AdError error);

        void o0oOoOOO(ADParam param);

        void o0O000O0(ADParam param);
    }
}
