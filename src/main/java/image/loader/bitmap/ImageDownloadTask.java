/*
 * Loads one image by URL and reports the result to an ImageListener on the main handler. load
 * checks memoryCache: a hit runs a DiskLoadTask, and a miss makes DownloadStarter run this task on
 * the ExecutorPool. run downloads over HTTP, decodes at half size, saves the bitmap through
 * AwardHolder.saveBitmap, and posts a BitmapDeliveryTask. Both paths end in exactly one posted
 * onSuccess or onFailure. The url and listener fields are set by load and must not change while
 * the task is queued.
 */
package image.loader.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloadTask implements Runnable {
    public Context context;

    public ImageListener listener;
    public String url;

    public ImageDownloadTask(Context context) {
        this.context = context;

    }

    /**
     * Posting keeps failure callbacks on the same thread as success callbacks.
     */
    public final void notifyFailed() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onFailure();
            }
        };

        AwardHolder.mainHandler.post(runnable);
    }


    public void load(String url, ImageListener listener) {
        this.url = url;
        this.listener = listener;

        DownloadStarter loadCallback = new DownloadStarter(this);

        // A null cache and a missing entry are both handled as a miss, so the image is downloaded.
        if (AwardHolder.memoryCache == null || AwardHolder.memoryCache.get(url) == null) {
            loadCallback.onMiss();
        } else {
            ExecutorPool.getInstance().executor.execute(new DiskLoadTask(url, loadCallback));
        }

    }


    @Override
    public void run() {
        InputStream inputStream = null;
        try {
            URL url = new URL(this.url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Only the read timeout is set; the connect timeout keeps its default.
            connection.setReadTimeout(5000);

            int responseCode = connection.getResponseCode();
            // Any status other than 200 counts as a failure, and the body is never read.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = connection.getInputStream();
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // Halves each dimension, e.g. 800x600 decodes to 400x300, a quarter of the pixels.
                opts.inSampleSize = 2;
                // RGB_565 uses 2 bytes per pixel instead of 4, so the smallest-heap devices use
                // half the memory.
                if (AwardHolder.getCacheSizeMb() == AwardHolder.tierSmall) {// max heap of 128 MB or less
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                }

                byte[] bytes = readStream(inputStream);
                // decodeByteArray returns null for bytes it cannot decode, which is reported as a
                // failure.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);


                if (bitmap != null) {
                    // Saving happens before delivery, so later loads of this URL can come from
                    // disk.
                    AwardHolder.saveBitmap(context, this.url , bitmap);

                    BitmapDeliveryTask delivery = new BitmapDeliveryTask(this, bitmap);
                    AwardHolder.mainHandler.post(delivery);
                } else notifyFailed();
            } else notifyFailed();
        } catch (IOException e) {
            notifyFailed();
            e.printStackTrace();
        } catch (Exception e) {
            notifyFailed();
            e.printStackTrace();
        } finally {
            ExecutorPool.getInstance().executor.remove(this);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1, then closes both
     * streams; an empty body gives a zero-length array.
     */
    public static byte[] readStream(InputStream inStream) throws IOException {

        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = inStream.read(buffer)) != -1) {
            outSteam.write(buffer, 0, len);

        }
        outSteam.close();
        inStream.close();

        byte[] bytes = outSteam.toByteArray();
        return bytes;
    }

    public interface ImageListener {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }

    /**
     * Connects the disk-load path back to the network path: onMiss queues the owning task for
     * download.
     */
    static class DownloadStarter implements AwardHolder.LoadCallback {
        ImageDownloadTask task;

        DownloadStarter(ImageDownloadTask task) {
            this.task = task;
        }

        public void onMiss() {
            ExecutorPool.getInstance().executor.execute(task);
        }
    }

}
