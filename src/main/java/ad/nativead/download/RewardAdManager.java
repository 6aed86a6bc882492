/*
 * Holds one native ad's data and declares the callback for loaded native data.
 */
package ad.nativead.download;

import com.qapp.appunion.sdk.newapi.NativeData;

public class RewardAdManager {
    public NativeData adInfo;

    public interface NativeDataListener {
        void onLoaded(NativeData adInfo);
    }
}
