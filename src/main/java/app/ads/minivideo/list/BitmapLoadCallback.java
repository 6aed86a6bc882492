/*
 * Receives the result of an image download and shows a blurred copy of the bitmap in the dialog's
 * icon view. Failures are ignored, so the view keeps whatever it showed before.
 */
package app.ads.minivideo.list;

import android.graphics.Bitmap;

import image.loader.bitmap.ImageBlur;
import image.loader.bitmap.ImageDownloadTask;
import app.lifecycle.dispatch.ApkUtils;

public class BitmapLoadCallback implements ImageDownloadTask.ImageListener {
    public final MiniVideoDialog dialog;

    public BitmapLoadCallback(MiniVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        if (bitmap != null) {
            MiniVideoDialog dialog = this.dialog;
            // The blur radius is 6dp, converted to pixels with the dialog's context.
            dialog.iconView.setImageBitmap(ImageBlur.blur(bitmap, ApkUtils.dp2px(dialog.getContext(), 6f)));
        }
    }
}
