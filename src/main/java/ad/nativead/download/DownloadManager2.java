package ad.nativead.download;

import android.content.Context;
import android.content.Intent;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.lifecycle.dispatch.ApkUtils;

/**
 * Process-wide registry of APK downloads keyed by URL. downloadApk registers a DownloadInfo under
 * the instance lock, so a second request for the same URL only joins its listener list, then hands
 * a DownloadTask to a cached thread pool. progress() fans a percentage out to copies of the
 * listener lists, and a DownloadInfo removes its own map entry on success or failure before
 * notifying, so a later request for that URL starts afresh. onDownloadSuccess records file path
 * and package name on the task, and onApkInstalled needs that package name to launch the app.
 */
public class DownloadManager2 {

    private static DownloadManager2 instance;

    /**
     * Shared counter that each close-write event on ApkFileWatcher decrements; watching stops once
     * it reaches zero.
     */
    public static int activeCount;

    public final String TAG = DownloadManager2.class.getSimpleName();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ApkFileWatcher apkFileWatcher;

    /**
     * Holds only downloads in progress, since DownloadInfo removes its entry on success or
     * failure; every access runs while holding this instance's lock.
     */
    private final Map<String, DownloadInfo> downloads = new HashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Created lazily under the class lock, so concurrent first calls still get one shared
     * instance.
     */
    public static synchronized DownloadManager2 getInstance() {
        if (instance == null) {
            instance = new DownloadManager2();
        }
        return instance;
    }

    public synchronized DownloadInfo getDownloadInfo(String url) {
        return downloads.get(url);
    }

    /**
     * Only attaches a progress listener to a download already running for url; with none running
     * the listener is dropped and no download starts.
     */
    public synchronized void download(String url, ProgressListener listener) {
        DownloadInfo info = downloads.get(url);
        if (info != null) {
            info.progressListeners.add(listener);
        }
    }

    public void downloadApk(Context context, String url, int type, DownloadListener2 listener) {
        final DownloadInfo info;
        // Lookup and insert happen under one lock, so two callers for the same URL cannot both
        // start a download; the later one just joins the listeners.
        synchronized (this) {
            DownloadInfo running = downloads.get(url);
            if (running != null) {
                running.listeners.add(listener);
                return;
            }
            info = new DownloadInfo(url, ApkUtils.getApkFile(context, url));
            info.listeners.add(listener);
            downloads.put(url, info);
        }
        // Runs outside the lock and only for the caller that created the entry; callers that
        // joined a running download never get onDownloadStarted.
        listener.onDownloadStarted(url);
        DownloadTask task = new DownloadTask();
        task.url = url;
        task.listeners = new ArrayList<>();
        // The task carries this DownloadInfo as its only listener entry.
        task.listeners.add(info);
        executor.execute(new ApkDownloadTask(this, context, task));
    }

    /**
     * Iterates snapshots taken under the lock, so a listener added during a callback causes no
     * ConcurrentModificationException; download listeners hear each value before plain progress
     * listeners.
     */
    void progress(DownloadInfo info, int percentage) {
        for (DownloadListener2 listener : listenersOf(info)) {
            listener.onDownloadProgress(percentage);
        }
        for (ProgressListener listener : progressListenersOf(info)) {
            listener.onProgress(percentage);
        }
    }

    private synchronized void remove(String url) {
        downloads.remove(url);
    }

    /**
     * Must run before onApkInstalled, which reads packageName from this same task.
     */
    public void onDownloadSuccess(Context context, DownloadTask task, File apkFile) {
        task.filePath = apkFile.getAbsolutePath();
        task.packageName = ApkUtils.getPackageName(context, apkFile);
    }

    public void onApkInstalled(Context context, DownloadTask task) {
        // A null intent, as for a package with no launchable activity, skips the launch; NEW_TASK
        // is needed when context is not an Activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(task.packageName);
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private synchronized List<DownloadListener2> listenersOf(DownloadInfo info) {
        return new ArrayList<>(info.listeners);
    }

    private synchronized List<ProgressListener> progressListenersOf(DownloadInfo info) {
        return new ArrayList<>(info.progressListeners);
    }

    public static class DownloadInfo {
        public final String url;
        public final File file;
        final List<DownloadListener2> listeners = new ArrayList<>();
        final List<ProgressListener> progressListeners = new ArrayList<>();

        DownloadInfo(String url, File file) {
            this.url = url;
            this.file = file;
        }

        /**
         * The map entry goes first, so a listener reacting here can start a new download of the
         * same URL; each listener gets onDownloadFinished and then onDownloadSucceeded.
         */
        public void onSuccess(String filePath, DownloadInfo downloadInfo) {
            getInstance().remove(url);
            for (DownloadListener2 listener : new ArrayList<>(listeners)) {
                listener.onDownloadFinished(filePath);
                listener.onDownloadSucceeded(url, downloadInfo);
            }
        }

        /**
         * Like onSuccess, the entry is removed before listeners hear the cause, letting them retry
         * the same URL at once.
         */
        public void onFailure(String cause) {
            getInstance().remove(url);
            for (DownloadListener2 listener : new ArrayList<>(listeners)) {
                listener.onDownloadFailed(cause);
            }
        }
    }

    public class ApkFileWatcher extends FileObserver {
        public Context context;

        public ApkFileWatcher(String path) {
            super(path, FileObserver.CLOSE_WRITE);
        }

        @Override
        public void onEvent(int event, String path) {
            // Each close-write lowers the shared count; at zero or below it clamps to zero and
            // stops, e.g. with activeCount 2 the second write stops the watcher.
            if (--activeCount <= 0) {
                activeCount = 0;
                stopWatching();
            }
        }
    }

    /**
     * Callbacks for one APK download, from start through progress to either failure or finish plus
     * success.
     */
    public interface DownloadListener2 {
        void onDownloadStarted(String apkUrl);

        void onDownloadFailed(String cause);

        void onDownloadFinished(String filePath);

        void onDownloadSucceeded(String url, DownloadInfo downloadInfo);

        void onDownloadProgress(int progress);
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }
}
