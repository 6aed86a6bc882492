/*
 * Finds a download in the system DownloadManager by id and opens it once it has finished.
 * queryTask turns the manager's single row into a DownloadTask of status and local URI, or returns
 * null. handleTask takes that result and launches an ACTION_VIEW intent only for a successful
 * download with a non-empty URI.
 */
package app.downloader.web

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import app.storage.files.AppContext
import com.tz.gg.pipe.web.IDownloader
import lib.base.core.common.util.log.Logger

object DownloadHelper {

    fun appContext(): Context = AppContext.getContext()

    fun downloadManager(): DownloadManager =
        appContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun logger(): Logger.DebugLogger = Logger.tag(DownloadHelper::class.java.simpleName)

    /**
     * The status and local file of a download, null when the download manager does not know the id.
     */
    fun queryTask(id: Long): IDownloader.DownloadTask? {
        val cursor = downloadManager().query(DownloadManager.Query().setFilterById(id)) ?: return null
        cursor.use {
            if (!it.moveToFirst()) return null
            val status = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            // A null local URI becomes an empty string, which handleTask treats as nothing to
            // open.
            val localUri = it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)) ?: ""
            return IDownloader.DownloadTask(status, localUri)
        }
    }

    /**
     * Opens a finished download; a download still running or failed is left alone.
     */
    fun handleTask(task: IDownloader.DownloadTask?) {
        if (task == null || task.type != DownloadManager.STATUS_SUCCESSFUL || task.name.isEmpty()) return
        val context = appContext()
        val uri = Uri.parse(task.name)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(task.name))
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
