// Stand-in for the vimedia ad SDK's config callback (no registry serves the SDK): it hands the
// result of each config fetch, by config type and result code, to the app.
package app.platform.ads.config.startup.callback;

import com.vimedia.core.kinetic.api.Constant;

public interface ConfigCallback {
    void onConfigResult(Constant.CFGTYPE cfgtype, Constant.CFGCODE cfgcode);
}
