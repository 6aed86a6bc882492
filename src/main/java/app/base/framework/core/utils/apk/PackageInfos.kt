/*
 * Reads the ApplicationInfo of an APK file without installing it, or returns null when the package
 * cannot be parsed. Both source paths are pointed at the file so its resources can be loaded.
 */
package app.base.framework.core.utils.apk

import android.content.Context
import android.content.pm.ApplicationInfo

object PackageInfos {

    fun findApplicationInfo(context: Context, apkPath: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(apkPath, 0) ?: return null
        val appInfo = info.applicationInfo ?: return null
        appInfo.sourceDir = apkPath
        appInfo.publicSourceDir = apkPath
        return appInfo
    }
}
