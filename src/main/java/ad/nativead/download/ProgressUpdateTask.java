/*
 * Runnable that reports one progress value for a URL. The download is looked up when it runs, not
 * when it is built, so a download that finished in between is skipped silently.
 */
package ad.nativead.download;

public class ProgressUpdateTask implements Runnable {
    private final DownloadManager2 owner;
    private final String url;
    private final int progress;

    public ProgressUpdateTask(DownloadManager2 owner, String url, int progress) {
        this.owner = owner;
        this.url = url;
        this.progress = progress;
    }

    @Override
    public void run() {
        // getDownloadInfo returns null once the download has left the map.
        DownloadManager2.DownloadInfo info = owner.getDownloadInfo(url);
        if (info != null) {
            owner.progress(info, progress);
        }
    }
}
