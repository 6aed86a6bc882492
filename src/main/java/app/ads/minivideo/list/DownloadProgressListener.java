/*
 * Follows a download that was already queued when its row was bound, and passes each progress
 * value to that row's views through posted runnables. The holder can later be rebound to another
 * position, but the listener keeps the position and data it was created with.
 */
package app.ads.minivideo.list;

import com.qapp.appunion.sdk.newapi.NativeData;

import ad.nativead.download.DownloadManager2;

public class DownloadProgressListener implements DownloadManager2.ProgressListener {

    public final NativeAdapter adapter;
    public final NativeAdapter.ViewHolder holder;
    public final int position;
    public final NativeData data;

    public DownloadProgressListener(NativeAdapter adapter, NativeAdapter.ViewHolder holder, int position, NativeData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onProgress(int progress) {
        // 在UI线程设置
        // Modify in UI thread.
        if (progress == 100) {
            holder.progressBar.post(new DownloadDoneRunnable(this));
        } else {
            holder.progressBar.post(new ProgressRunnable(this, progress));
        }
    }
}
