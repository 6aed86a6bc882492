/*
 * Sets the progress bar of a tap-started download to the value reported to DownloadCallback,
 * running on the UI thread through post.
 */
package app.ads.minivideo.list;

public class ProgressUpdateRunnable implements Runnable {
    public final DownloadCallback callback;
    public final int progress;

    public ProgressUpdateRunnable(DownloadCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        callback.bar.setProgress(progress);
    }
}
