// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADManager (not served by any registry):
// a load request is accepted and answered with its session id.
package com.vimedia.ad.common;

import java.util.concurrent.atomic.AtomicInteger;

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
}
