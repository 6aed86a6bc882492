/*
 * Reads a bitmap from disk for a URL that memoryCache already maps to a file. The task runs on the
 * ExecutorPool, decodes the file there, and then hands delivery to the main thread. If the file is
 * gone or reading fails, the callback's onMiss starts a network download instead. The callback
 * must be an ImageDownloadTask.DownloadStarter, because every path casts it to that type.
 */
package image.loader.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;

public final class DiskLoadTask implements Runnable {
    public final String key;
    public final AwardHolder.LoadCallback callback;

    public DiskLoadTask(String key, AwardHolder.LoadCallback callback){
        this.key = key;
        this.callback = callback;

    }

    @Override
    public void run() {

        // The key is the image URL, and the cached value is the saved file's absolute path.
        String path = AwardHolder.memoryCache.get(key);

        File f = new File(path);
        if(f.exists()) {

            try {

                FileInputStream inputStream = new FileInputStream(f);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                // This runnable posts a second one, so the listener is called on a later pass of
                // the main looper.
                AwardHolder.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageDownloadTask task = ((ImageDownloadTask.DownloadStarter) callback).task;
                        Objects.requireNonNull(task);
                        BitmapDeliveryTask delivery = new BitmapDeliveryTask(task, bitmap);
                        AwardHolder.mainHandler.post(delivery);
                    }
                });

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ((ImageDownloadTask.DownloadStarter) callback).onMiss();
            } catch (IOException e) {
                ((ImageDownloadTask.DownloadStarter) callback).onMiss();
                e.printStackTrace();
            }
        }else{
            ((ImageDownloadTask.DownloadStarter) callback).onMiss();
        }
    }


}
