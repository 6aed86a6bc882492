/*
 * Scans the cache folders recorded for one package name and deletes the files of a chosen result
 * item. scan looks up record entries for the name in the cache database and strips a decoded
 * fragment from each entry's label and state. It then groups the entries by sanitized name, each
 * group headed by a synthesized folder record, adds a default group for a requested name that has
 * none, and passes the map to a scanner picked by SDK level, which reports results through the
 * callback. The scanner chosen is kept in storage. deleteFiles removes each track of an item,
 * through its document URI when it has one and otherwise by path.
 */
package app.cache.task.impl

import android.content.pm.PackageManager
import android.os.Build
import android.provider.DocumentsContract
import android.util.Log
import app.core.di.AppComponentHolder
import app.cache.util.TextSanitizer
import app.cache.task.CleanupTask
import app.ui.model.MediaTrack
import app.ui.model.MenuItem
import api.base.text.TextUtilsKt
import app.model2.RecordEntry
import app.cache.database.CacheDatabaseHolder
import app.cache.scan.CacheScanApi
import app.cache.scan.CacheScanner
import app.cache.scan.TreeUriScanner
import app.storage.files.FileUtils2
import app.config.online.JsonStringCodec
import app.security.strings.codec.impl.StringDecryptor
import io.reactivex.rxjava3.functions.Consumer
import secure.text.StringDecoder

class FileCleanupTask(@JvmField val cacheName: String, desc: String) : CleanupTask() {

    /**
     * Null until scan gets past its early returns; each such call replaces it with a new scanner.
     */
    @JvmField
    var storage: CacheScanApi? = null


    override fun scan(callback: Consumer<MenuItem>): Boolean {
        // An empty name returns false without querying the database or calling the callback.
        if (cacheName.isEmpty()) {
            return false
        }

        // Single-element list, used both as the database query and by the default-group loop
        // below.
        val cacheNames = mutableListOf(cacheName)
        val pathsMap: List<RecordEntry>? = CacheDatabaseHolder.databaseProvider.value.databaseHolder
            .database.value.map(cacheNames)
        if (pathsMap != null) {
            for (ch in pathsMap) {
                // 解码标签与状态字段，并移除其中的指定片段
                if (!ch.label.isNullOrEmpty()) {
                    var pathStr = ch.label
                    val pathResolve = StringDecryptor.decode(byteArrayOf(), 211)
                    // Mutates the entry in place, so the grouping below sees the cleaned label.
                    ch.label = JsonStringCodec.normalize(pathStr!!).replace(pathResolve, "")
                }
                if (!ch.state.isNullOrEmpty()) {
                    var pathStr = ch.state
                    val pathResolve = StringDecryptor.decode(byteArrayOf(), 109)
                    ch.state = JsonStringCodec.normalize(pathStr!!).replace(pathResolve, "")
                }
            }
        }

        Log.i(StringDecryptor.decode(byteArrayOf(), 49) + cacheName, StringDecoder.decode(byteArrayOf(), 73) + pathsMap?.size)
        // With no entries the callback still gets one empty MenuItem (blank title, zero duration,
        // no tracks) before false is returned.
        if (null == pathsMap || pathsMap.isEmpty()) {
            Log.e(StringDecryptor.decode(byteArrayOf(), 231) + cacheName, StringDecryptor.decode(byteArrayOf(), 0))
            callback.accept(MenuItem(title = "", subtitle = "", icon = null, duration = 0L, tracks = null))
            return false
        }

        // 根据 SDK 版本选择扫描器
        val storageImpl: CacheScanApi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            TreeUriScanner()
        } else {
            CacheScanner()
        }
        storage = storageImpl

        // 按缓存名称对路径进行分组
        val candidates: MutableMap<String, MutableList<RecordEntry>> = LinkedHashMap()
        for (p in pathsMap) {
            // Entries whose sanitized name is empty all fall into one shared group keyed by "".
            var thatList: MutableList<RecordEntry>? = candidates[TextSanitizer.sanitize(p)]
            if (thatList == null) {
                val thatName = TextSanitizer.sanitize(p)
                // The first entry with a new key adds a synthesized record carrying the key, that
                // entry's description and the key's folder path.
                val pkgNames = RecordEntry(
                    0L, thatName, p.description, 1, 0,
                    StringDecryptor.decode(byteArrayOf(), 1), FileUtils2.getFolderPath(thatName), "", 1
                )
                thatList = mutableListOf(pkgNames)
                candidates[TextSanitizer.sanitize(p)] = thatList
            }

            // 如果记录路径中包含该文件夹路径，跳过该项
            val thatPath = FileUtils2.getFolderPath(TextSanitizer.sanitize(p))
            val recordPath = TextUtilsKt.displayText(p)
            // Case-insensitive containment: if the folder path is "a/b" and the display text is
            // "A/B/c", the entry is not added to its group.
            if (recordPath?.let { it ->
                    it.contains(thatPath, true)} == true) {
                continue
            }
            thatList.add(p)
        }

        // 为没有规则的包名创建默认规则
        for (pkg in cacheNames) {
            // Names that already have a group keep it.
            if (candidates.containsKey(pkg)) {
                continue
            }
            val appComponent = AppComponentHolder.baseAppComponent
            val appContext = appComponent.context
            var applicationName = ""
            try {
                // If the package is not installed, the exception is printed and the label stays
                // empty.
                val appInfo = appContext.packageManager.getPackageInfo(pkg, 0).applicationInfo
                applicationName = appInfo?.loadLabel(appContext.packageManager)?.toString() ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            val pkgNames = RecordEntry(
                0L, pkg, applicationName, 1, 0,
                StringDecryptor.decode(byteArrayOf(), 39), FileUtils2.getFolderPath(pkg), "", 1
            )
            candidates[pkg] = mutableListOf(pkgNames)
        }
        // Returns true once the scanner has been given the map.
        storageImpl.scanCaches(candidates, -1, callback)
        return true
    }


    override fun deleteFiles(folderItem: MenuItem): Boolean {
        // Null tracks return true with nothing deleted; any exception returns false, and files
        // deleted before it stay deleted.
        return try {
            val tracks = folderItem.tracks
            if (null != tracks) {
                for (item: MediaTrack in tracks) {
                    val uri = item.uri
                    if (uri != null) {
                        DocumentsContract.deleteDocument(AppComponentHolder.baseAppComponent.context.contentResolver, uri)
                    } else {
                        FileUtils2.delete(item.path)
                    }
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        init {
            StringDecryptor.decode(byteArrayOf(), 230)
        }
    }

}
