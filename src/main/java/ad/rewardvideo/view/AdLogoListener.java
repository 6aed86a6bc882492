/*
 * Fills the logo view from an image download, falling back to the bitmap the native ad supplies
 * when the download fails.
 */
package ad.rewardvideo.view;

import android.graphics.Bitmap;

import image.loader.bitmap.ImageDownloadTask;

public class AdLogoListener implements ImageDownloadTask.ImageListener {
    public final RewardVideoAdView adView;

    public AdLogoListener(RewardVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        adView.logoView.setImageBitmap(bitmap);
    }

    @Override
    public void onFailure() {
        // The fallback needs both logoView and nativeData still set, so it must arrive before the
        // close listener clears them.
        adView.logoView.setImageBitmap(adView.nativeData.getLogo());
    }
}
