// Stand-in for the vimedia ad SDK's start-up entry (no registry serves the SDK): the app hands it
// its config callback before start; on start the SDK fetches its configs and reports each result.
// Here each config fetch reports success.
package app.platform.ads.config.startup;

import android.app.Application;
import app.platform.ads.config.startup.callback.ConfigCallback;
import com.vimedia.core.kinetic.api.Constant;

public class SdkBootstrap {
    private static ConfigCallback configCallback;

    public static void preInit(Application application, ConfigCallback callback) {
        configCallback = callback;
    }

    public static void start(Application application) {
        ConfigCallback callback = configCallback;
        if (callback == null) {
            return;
        }
        for (Constant.CFGTYPE type : Constant.CFGTYPE.values()) {
            callback.onConfigResult(type, Constant.CFGCODE.SUCCESS);
        }
    }
}
