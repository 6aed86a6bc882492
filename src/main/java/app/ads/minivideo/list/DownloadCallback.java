/*
 * Receives download events for one list row whose download began with a tap. Each event becomes a
 * Runnable posted to the row's progress bar, so the view changes happen on the UI thread. The
 * callback holds the adapter, the row's views, its position and the ad data, and those runnables
 * read all of them.
 */
package app.ads.minivideo.list;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.NativeData;

import ad.nativead.download.DownloadManager2;
import app.log.text.LogMessages;

public class DownloadCallback implements DownloadManager2.DownloadListener2 {

    public final NativeAdapter adapter;
    public final ProgressBar bar;
    public final TextView button;
    public final int position;
    public final NativeData data;

    public DownloadCallback(NativeAdapter adapter, ProgressBar progressBar, TextView button, int position, NativeData data) {
        this.adapter = adapter;
        this.bar = progressBar;
        this.button = button;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onDownloadStarted(String apkUrl) {

    }

    @Override
    public void onDownloadFailed(String cause) {
        LogMessages.logInfoConcat("MiniVideoDialog Adapter->", cause, "MiniVideoDialog");
        // The key is removed here at once and again in ResetTextRunnable. Either removal lets a
        // failed download be retried with another tap.
        adapter.downloadingUrls.remove(String.valueOf(position));
        bar.post(new ResetTextRunnable(this));
    }

    @Override
    public void onDownloadFinished(String filePath) {
        // The finished event and the succeeded event post runnables that make the same view
        // changes.
        bar.post(new InstallTextRunnable(this));
    }

    @Override
    public void onDownloadSucceeded(String url, DownloadManager2.DownloadInfo downloadInfo) {
        bar.post(new CompleteRunnable(this));
    }

    @Override
    public void onDownloadProgress(int progress) {
        bar.post(new ProgressUpdateRunnable(this, progress));
    }
}
