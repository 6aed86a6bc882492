// Stand-in for the vimedia analytics SDK's com.vimedia.tj.TJManager, which no registry serves:
// the singleton and the event call that app/tj/TjEventTracker.kt makes.
package com.vimedia.tj;

import android.content.Context;

import java.util.Map;

public class TJManager {

    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() {
        return INSTANCE;
    }

    public void event(Context context, String eventName, Map<String, String> params) {
    }
}
