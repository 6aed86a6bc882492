/*
 * Receives the outcome of a native ad logo image download. It forwards a successful bitmap to
 * nativeData. On success and on failure alike, it posts owner.adInfo to the NativeDataListener
 * through AwardHolder.mainHandler, so a missing logo still lets the ad finish loading.
 */
package ad.nativead.download;

import android.graphics.Bitmap;
import android.util.Log;

import com.qapp.appunion.sdk.newapi.NativeData;

import image.loader.bitmap.AwardHolder;
import image.loader.bitmap.ImageDownloadTask.ImageListener;

public class NativeLogoCallback implements ImageListener {
    public final RewardAdManager owner;
    public final NativeData nativeData;
    public final RewardAdManager.NativeDataListener listener;

    public NativeLogoCallback(RewardAdManager owner, NativeData nativeData, RewardAdManager.NativeDataListener listener) {
        this.owner = owner;
        this.nativeData = nativeData;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        // A logo failure is only logged and not passed on, so the listener gets the same onLoaded
        // call as on success.
        Log.i("VigameNativeAd", "Logo download failed");
        // Notify the listener on the main thread
        AwardHolder.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoaded(owner.adInfo);
            }
        });
    }

    @Override
    public void onSuccess(Bitmap image) {
        // The bitmap is handed to nativeData before the post, so the main-thread callback runs
        // after it has been stored.
        nativeData.a(image);
        // Notify the listener on the main thread
        AwardHolder.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoaded(owner.adInfo);
            }
        });
    }
}
