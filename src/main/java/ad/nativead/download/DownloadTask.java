/*
 * Per-download state handed to a worker: URL, file path, package name, status, progress and
 * DownloadInfo entries.
 */
package ad.nativead.download;

import java.util.List;

public class DownloadTask {
    public String url;
    public String packageName;
    public String filePath;
    public volatile int status;
    public volatile int progress;
    public List<DownloadManager2.DownloadInfo> listeners;
}
