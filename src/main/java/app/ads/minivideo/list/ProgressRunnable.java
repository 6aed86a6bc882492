/*
 * Posted to a queued-download row's progress bar, it sets a progress value below 100 on the UI
 * thread.
 */
package app.ads.minivideo.list;

public class ProgressRunnable implements Runnable {
    public final DownloadProgressListener listener;
    public final int progress;

    public ProgressRunnable(DownloadProgressListener listener, int progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public void run() {
        listener.holder.progressBar.setProgress(progress);
    }
}
