// Stand-in for the vimedia ad SDK's ad-info registry (not served by any registry): it holds the ads
// that the SDK has ready, by position; none is ready here.
package ad.platform.vimedia.info;

import com.vimedia.ad.common.ADParam;

public class AdInfo {
    private static final AdInfo INSTANCE = new AdInfo();

    public static AdInfo getInstance() {
        return INSTANCE;
    }

    public ADParam getReadyParam(String positionName) {
        return null;
    }

    public boolean isADReady(String positionName) {
        return getReadyParam(positionName) != null;
    }
}
