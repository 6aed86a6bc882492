/*
 * Downloads an APK for a DownloadTask on a worker thread into an "apk" folder under the app's
 * external downloads directory, or under the download cache directory when no external directory
 * is reported. An existing file for the same name is checked and reused instead of fetched again.
 * Progress, completion and failure go to the notification helper, to the owning DownloadManager2
 * and to each task listener, mostly through posts to owner.mainHandler. The shared state is
 * task.status and task.progress, which move from 1 (downloading) to 2 (done) or -1 (failed), along
 * with the static DownloadManager2.activeCount and owner.apkFileWatcher.
 */
package ad.nativead.download;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.diandroidwgx.tdpctsbanana.R;

import org.apache.http.conn.ssl.SSLSocketFactory;

import app.lifecycle.dispatch.ApkUtils;
import app.log.text.LogMessages;
import app.notification.NotificationHelper;
import app.sdk.util.core.file.Checks;

/**
 * Runnable meant to run off the main thread, because run() opens a blocking HTTP connection and
 * copies the whole body to disk.
 */
public class ApkDownloadTask implements Runnable {
    public final DownloadManager2 owner;
    public final Context context;
    public final DownloadTask task;

    public ApkDownloadTask(DownloadManager2 owner, Context context, DownloadTask task) {
        super();
        this.owner = owner;
        this.context = context;
        this.task = task;
    }

    @Override
    public void run() {
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

        File apkdir;
        if (context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) != null) {
            apkdir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "apk");
        } else {
            apkdir = new File(Environment.getDownloadCacheDirectory().getAbsolutePath(), "apk");
        }
        if (!apkdir.exists()) {
            apkdir.mkdirs();
        }

        // Start watching the apk folder before the first download
        if (DownloadManager2.activeCount == 0) {
            if (owner.apkFileWatcher == null) {
                owner.apkFileWatcher = owner.new ApkFileWatcher(apkdir.getAbsolutePath());
            }
            owner.apkFileWatcher.context = context;
            owner.apkFileWatcher.startWatching();
        }

        String apkFileName = Checks.toFileName(task.url);

        LogMessages.appendAndLog(new StringBuilder().append("apk url->"), task.url, owner.TAG);
        Log.i(owner.TAG, "apk name->" + apkFileName);
        // The saved file is the name derived from the URL, trimmed, plus ".apk", so every request
        // for that name lands on the same path.
        final File apkFile = new File(apkdir.getPath(), apkFileName.trim() + ".apk");
        boolean isApkExist = apkFile.exists();
        Log.i(owner.TAG, "apk is exists->"
                + isApkExist + ",path:" + apkFile.getPath());
        // An invalid existing file is deleted and reported as failed right here on the worker
        // thread, without a post. A valid one completes through a main-thread post without any
        // network access.
        if (isApkExist) {
            if (!ApkUtils.isApkValid(context, apkFile.getPath())) {
                apkFile.delete();
                task.status = -1;
                if (task.listeners != null) {
                    for (int i = 0; i < task.listeners.size(); i++) {
                        final DownloadManager2.DownloadInfo listener = task.listeners.get(i);
                        if (listener != null) {
                            listener.onFailure("下载文件错误");
                        }
                    }
                }
                return;
            }
            owner.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.i(owner.TAG, "----apk exists-----");
                    task.progress = 100;
                    task.status = 2;
                    NotificationHelper.getInstance(context).notifyDownloadFinished(apkFile, task.url);
                    // An already-installed package is routed to onApkInstalled rather than
                    // onDownloadSuccess, so the finish step is not repeated for an app that is
                    // already present.
                    if (ApkUtils.isInstalled(context, task.packageName)) {
                        owner.onApkInstalled(context, task);
                    } else {
                        owner.onDownloadSuccess(context, task, apkFile);
                    }
                    if (task.listeners != null) {
                        for (int i = 0; i < task.listeners.size(); i++) {
                            DownloadManager2.DownloadInfo listener = task.listeners.get(i);
                            if (listener != null) {
                                listener.onSuccess(apkFile.getAbsolutePath(), listener);
                            }
                        }
                    }
                }
            });
        } else {
            // The status and path are set before the connection opens, so a caller reading the
            // task during the download sees it as in progress.
            task.status = 1;
            task.filePath = apkFile.getAbsolutePath();
            owner.mainHandler.post(new ShowToastTask(context, context.getResources().getString(R.string.q2j)));
            DownloadManager2.activeCount++;

            try {
                URL url = new URL(task.url);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Allows 30 seconds to connect but 900000 ms (15 minutes) between reads, so slow
                // downloads of large APKs are not cut off.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(900000);
                connection.setDoInput(true); // Allow Input
                connection.setRequestMethod("GET"); // Request Method
                connection.setRequestProperty("Charset", "utf-8");
                connection.setAllowUserInteraction(true);
                // Opening the stream creates or truncates the target file before the response code
                // is known. That is why the non-200 branch deletes it again.
                FileOutputStream os = new FileOutputStream(apkFile);

                long fileSize = 0;
                long downloaded = 0;
                int repeat = 1;

                // getResponseCode sends the request. Its value is captured here so the failure
                // message posted later can include it.
                int headerCode = connection.getResponseCode();
                if (headerCode == HttpURLConnection.HTTP_OK) {
                    InputStream is = connection.getInputStream();
                    // getContentLength returns -1 when the length is unknown. In that case
                    // fileSize > 0 never holds, no percentages are posted, and progress is simply
                    // set to 100 at the end.
                    fileSize = connection.getContentLength();
                    owner.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            NotificationHelper.getInstance(context).showNotification(apkFile.getName(), "下载中", task.url, 1, 1);
                        }
                    });
                    BufferedInputStream bis = new BufferedInputStream(is);
                    byte[] buffer = new byte[8192];
                    // This is one percent of the file in bytes. For example, 1,000,000 bytes gives
                    // 10,000, and the n-th report fires once downloaded reaches 10,000 × n. A file
                    // under 100 bytes gives 0, so every read reports.
                    long fileSizeBlock = fileSize / 100;
                    owner.mainHandler.post(new ProgressUpdateTask(owner, task.url, 0));
                    while (true) {
                        int c = bis.read(buffer);
                        if (c == -1) {
                            break;
                        }
                        os.write(buffer, 0, c);
                        downloaded += Math.abs(c);
                        // Report progress once per percent of the file
                        if (fileSize > 0 && downloaded >= (fileSizeBlock * repeat)) {
                            // repeat goes up by only one per report, even when a single 8192-byte
                            // read crosses more than one block. For 1,000,000 bytes, the second
                            // read brings downloaded to 16,384, which passes 10,000 and reports
                            // 1,638,400 / 1,000,000 = 1%.
                            repeat++;

                            int percentage = (int) ((downloaded * 100) / fileSize);
                            task.progress = percentage;
                            owner.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    NotificationHelper.getInstance(context).updateProgress(percentage, task.url);
                                }
                            });
                            owner.mainHandler.post(new ProgressUpdateTask(owner, task.url, percentage));
                        }
                    }
                    os.flush();
                    bis.close();
                    is.close();
                    os.close();

                    // Forces completion to 100 because integer division and the per-block check
                    // can leave the last reported value below 100.
                    if (task.progress != 100) {
                        task.progress = 100;
                    }

                    owner.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            task.status = 2;
                            NotificationHelper.getInstance(context).notifyDownloadFinished(apkFile, task.url);
                            owner.onDownloadSuccess(context, task, apkFile);
                            if (task.listeners != null) {
                                for (int i = 0; i < task.listeners.size(); i++) {
                                    DownloadManager2.DownloadInfo listener = task.listeners.get(i);
                                    if (listener != null) {
                                        listener.onSuccess(apkFile.getAbsolutePath(), listener);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // Closes the stream and removes the empty file created above, so a later run
                    // does not find it and try to reuse it.
                    os.close();
                    apkFile.delete();
                    owner.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            task.status = -1;
                            NotificationHelper.getInstance(context).updateTitle("App下载失败，点击重新下载", task.url);
                            if (task.listeners != null) {
                                for (DownloadManager2.DownloadInfo listener : task.listeners) {
                                    listener.onFailure(LogMessages.newBuilder("ApK下载失败,connect errorCode=")
                                            .append(headerCode).toString());
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e(owner.TAG, "download apk error=" + e.getMessage());
                task.status = -1;
                owner.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        NotificationHelper.getInstance(context).updateTitle("App下载失败，点击重新下载", task.url);
                        if (task.listeners != null) {
                            for (int i = 0; i < task.listeners.size(); i++) {
                                DownloadManager2.DownloadInfo listener = task.listeners.get(i);
                                if (listener != null) {
                                    listener.onFailure("ApK下载失败");
                                }
                            }
                        }
                    }
                });
            }
        }
    }
}
