/*
 * Walks external storage recursively for files whose names end with a decoded suffix and turns
 * each into a MediaFileInfo. The label, icon and package name come from three separate
 * PackageInfos lookups on the file path. Size and modification time are read from the file itself.
 */
package app.scan

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import app.core.di.AppComponentHolder
import app.base.framework.core.utils.apk.PackageInfos
import app.util.format.SizeFormatter
import lib.base.core.common.util.log.Logger as LogHelper
import app.cache.key.MediaFileInfo
import app.security.strings.codec.impl.StringCipher
import ext.text.StringDecoder
import java.io.File

object AppScanner {

    init {
        StringCipher.decode(byteArrayOf(), 181)
    }

    /**
     * 扫描外部存储并返回文件列表。
     */
    fun listApps(): List<MediaFileInfo> {
        val files = mutableListOf<File>()
        // When storage is not mounted, the walk starts at an empty path, which File.exists reports
        // as absent, so the result is empty.
        val root = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        val filter = SuffixFilter(StringDecoder.decode(byteArrayOf(), 105))
        collectFiles(files, File(root), filter)

        // Each path is logged at error level before its entry is built.
        return files.map { file ->
            LogHelper.error(StringDecoder.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 173) + file.path)
            val appName = getAppName(file.path)
            val icon = getAppIcon(file.path)
            val source = getAppSource(file.path)

            // If PackageInfos finds no application info, the name and package name fall back to
            // empty strings and the icon to null.
            MediaFileInfo(
                name = appName,
                packageName = source,
                path = file.path,
                modifyTime = file.lastModified(),
                icon = icon,
                sizeBytes = file.length(),
                formattedSize = SizeFormatter.format(file.length())
            )
        }
    }

    /**
     * 空实现。
     */
    fun delete(context: Context, path: String) {
        // 不执行任何操作
    }

    /**
     * 根据文件路径获取应用名称。
     */
    private fun getAppName(path: String): String {
        val appContext = AppComponentHolder.baseAppComponent.application
        val labelInfo = PackageInfos.findApplicationInfo(appContext, path)
        return labelInfo?.let { appContext.packageManager.getApplicationLabel(it).toString() } ?: ""
    }

    /**
     * 根据文件路径获取应用图标。
     */
    private fun getAppIcon(path: String): Drawable? {
        val appContext = AppComponentHolder.baseAppComponent.application
        val iconInfo = PackageInfos.findApplicationInfo(appContext, path)
        return iconInfo?.let { appContext.packageManager.getApplicationIcon(it) }
    }

    /**
     * 根据文件路径获取包名。
     */
    private fun getAppSource(path: String): String {
        val appContext = AppComponentHolder.baseAppComponent.application
        val sourceInfo = PackageInfos.findApplicationInfo(appContext, path)
        return sourceInfo?.packageName ?: ""
    }

    /**
     * 递归收集文件列表。
     */
    fun collectFiles(result: MutableList<File>, file: File?, filter: java.io.FileFilter) {
        // A null or missing node ends its branch. A plain file is added without the filter check,
        // so a start path that is itself a file is always collected.
        if (file == null || !file.exists()) return
        if (file.isFile) {
            result += file
            return
        }
        // listFiles applies the filter, so every directory is descended into but a file is kept
        // only on a suffix match. A null listing is skipped.
        val children = file.listFiles(filter)
        children?.forEach { collectFiles(result, it, filter) }
    }

    class SuffixFilter(val suffix: String) : java.io.FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname == null) return false
            if (pathname.isDirectory) return true
            // The match ignores case, so "APP.APK" passes the suffix ".apk".
            return pathname.name.endsWith(suffix, ignoreCase = true)
        }
    }
}
