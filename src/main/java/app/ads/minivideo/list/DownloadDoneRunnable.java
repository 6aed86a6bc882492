/*
 * Runs on the UI thread when a download that was already queued at bind time reaches 100 percent.
 * It hides the progress bar, shows the button and clears the position from the adapter's
 * in-progress map. The button then reads open if the APK's package is installed and install
 * otherwise.
 */
package app.ads.minivideo.list;

import android.text.TextUtils;
import android.view.View;

import java.io.File;

import app.lifecycle.dispatch.ApkUtils;

public class DownloadDoneRunnable implements Runnable {
    public final DownloadProgressListener listener;

    public DownloadDoneRunnable(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.holder.progressBar.setVisibility(View.GONE);
        listener.holder.button.setVisibility(View.VISIBLE);
        listener.adapter.downloadingUrls.remove(String.valueOf(listener.position));
        File f = ApkUtils.getApkFile(listener.adapter.context, listener.data.getApkUrl());
        if (f != null && f.exists()) {
            String pkgName = ApkUtils.getPackageName(listener.adapter.context, f);
            if (!TextUtils.isEmpty(pkgName) && ApkUtils.isInstalled(listener.adapter.context, pkgName)) {
                listener.holder.button.setText("打开");
            } else {
                listener.holder.button.setText("安装");
            }
        }
    }
}
