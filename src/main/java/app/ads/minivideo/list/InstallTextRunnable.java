/*
 * Runs on the UI thread when the download manager reports the file finished, and does the same
 * work as CompleteRunnable. It hides the bar, shows the button, clears the position's entry and
 * sets the label to open or install.
 */
package app.ads.minivideo.list;

import android.text.TextUtils;
import android.view.View;

import java.io.File;

import app.lifecycle.dispatch.ApkUtils;

public class InstallTextRunnable implements Runnable {
    public final DownloadCallback callback;

    public InstallTextRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.bar.setVisibility(View.GONE);
        callback.button.setVisibility(View.VISIBLE);
        callback.adapter.downloadingUrls.remove(String.valueOf(callback.position));
        File f = ApkUtils.getApkFile(callback.adapter.context, callback.data.getApkUrl());
        // When no file is on disk, the label stays as it was.
        if (f != null && f.exists()) {
            String pkgName = ApkUtils.getPackageName(callback.adapter.context, f);
            if (!TextUtils.isEmpty(pkgName) && ApkUtils.isInstalled(callback.adapter.context, pkgName)) {
                callback.button.setText("打开");
            } else {
                callback.button.setText("安装");
            }
        }
    }
}
