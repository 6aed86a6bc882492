/*
 * Runs on the UI thread after a failed download. It hides the bar, shows the button, clears the
 * position's entry and restores the download label so the user can tap again.
 */
package app.ads.minivideo.list;

import android.view.View;

public class ResetTextRunnable implements Runnable {
    public final DownloadCallback callback;

    public ResetTextRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.bar.setVisibility(View.GONE);
        callback.button.setVisibility(View.VISIBLE);
        callback.adapter.downloadingUrls.remove(String.valueOf(callback.position));
        callback.button.setText("下载");
    }
}
