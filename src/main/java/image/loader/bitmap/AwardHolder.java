/*
 * Keeps the shared state of the bitmap loader: a main-thread handler, a URL-to-file-path cache,
 * pending requests and heap-size tiers. Downloaded bitmaps are saved as PNG files in a private app
 * folder, and their paths go into memoryCache so that a later load can decode from disk instead of
 * the network. getCacheSizeMb maps the maximum heap to one of five tiers, and the download code
 * uses that tier to choose a decode config.
 */
package image.loader.bitmap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LruCache;
import android.view.ViewGroup;

import ad.nativead.download.request.model.PendingRequest;
import app.log.text.LogMessages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class AwardHolder {

    /**
     * Created without a Looper, so it posts to the looper of the thread that first loads this
     * class.
     */
    public static Handler mainHandler = new Handler();
    /**
     * Zero means not yet measured; getCacheSizeMb fills it on its first call.
     */
    public static float maxMemoryMb = 0.0f;
    public static int tierSmall = 128 ;
    public static int tierMedium = 256;
    public static int tierLarge = 512;
    public static int tierXLarge = 1024;
    public static int tierHuge = 2048;

    public static ViewGroup rootView = null;

    /**
     * Maps an image URL to the absolute path of its saved PNG; with the default sizeOf, the 300
     * limit counts entries, not bytes.
     */
    public static LruCache<String, String> memoryCache = new LruCache<>(300);
    /**
     * Numbers saved files, so each save in a process gets a new name.
     */
    public static int fileCounter = 0;



    public static HashMap<String , PendingRequest> pendingRequests = new HashMap<>();




    public static void sendFinishBroadcast(final Context context) {
        final Intent singleAdReceiver = new Intent("RECEIVER_ACTION_FINISH");
        context.sendBroadcast(singleAdReceiver);
    }

    public interface LoadCallback{

    }

    public static synchronized void saveBitmap(Context context , String url, Bitmap bitmap) {

        fileCounter ++;
        File folder  = context.getDir("vigameNativeBitmaps" , Context.MODE_PRIVATE);
        if(!folder.exists()) folder.mkdirs();
        else{
            // On the first save of a process the folder already exists, so any files left from an
            // earlier run are deleted before the new file is written.
            if(fileCounter == 1){
                File[] files = folder.listFiles();
                if(files != null && files.length > 0){
                    for(File f : files)
                        f.delete();
                }
            }
        }
        try {

            File f = new File(folder.getAbsolutePath() , "abc"+fileCounter+"");
            FileOutputStream fileOutputStream = new FileOutputStream(f);
            // PNG is lossless, so the quality value of 90 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // The path is cached only after the file is fully written and closed, so a disk load
            // never sees a partial file.
            memoryCache.put(url, f.getAbsolutePath());

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

   /**
    * Rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
    */
   public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) ((dp * displayMetrics.density) + 0.5f);
    }

    /**
     * Returns the smallest tier at or above the max heap in MB, e.g. a 192 MB heap gives 256 and
     * anything above 1024 gives 2048.
     */
    public static int getCacheSizeMb(){

        if(maxMemoryMb == 0){
            long memory= Runtime.getRuntime().maxMemory();
            maxMemoryMb = (float) (memory * 1.0 / 1024/1024);
            Log.i("AdUtils", LogMessages.newBuilderWith("maxMemory = ").append(maxMemoryMb).toString());
        }

        if(maxMemoryMb <= tierSmall) return tierSmall;
        else if(maxMemoryMb <= tierMedium) return tierMedium;
        else if(maxMemoryMb <= tierLarge) return tierLarge;
        else if(maxMemoryMb <= tierXLarge) return tierXLarge;
        else return tierHuge;
    }
}
