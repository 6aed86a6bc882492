/*
 * Runs on the UI thread after a tap-started download succeeds. It hides the row's progress bar,
 * shows its button again, frees the row's position for new taps and labels the button open or
 * install, depending on whether the APK's package is installed.
 */
package app.ads.minivideo.list;

import android.text.TextUtils;
import android.view.View;

import java.io.File;

import app.lifecycle.dispatch.ApkUtils;

public class CompleteRunnable implements Runnable {
    public final DownloadCallback callback;

    public CompleteRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.bar.setVisibility(View.GONE);
        callback.button.setVisibility(View.VISIBLE);
        // Removing the key lets the cover or the button start a download for this position again.
        callback.adapter.downloadingUrls.remove(String.valueOf(callback.position));
        File f = ApkUtils.getApkFile(callback.adapter.context, callback.data.getApkUrl());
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
