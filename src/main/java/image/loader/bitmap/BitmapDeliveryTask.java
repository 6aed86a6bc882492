/*
 * Delivers a decoded bitmap to a download task's listener when posted to the main handler.
 */
package image.loader.bitmap;

import android.graphics.Bitmap;

public class BitmapDeliveryTask implements Runnable {

    public final ImageDownloadTask downloader;
    public final Bitmap bitmap;

    public BitmapDeliveryTask(final ImageDownloadTask downloader, Bitmap bitmap) {
        this.downloader = downloader;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // If onSuccess throws, the same listener is told onFailure instead.
        try{
            if (downloader.listener != null) {
                downloader.listener.onSuccess(bitmap);
            }
        } catch (Exception e) {
            if(downloader.listener != null){
                downloader.listener.onFailure();
            }
        }
    }
}
