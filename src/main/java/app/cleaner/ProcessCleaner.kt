/*
 * Lists installed packages that have none of the system, updated-system or stopped flags, leaving
 * out this app itself, and asks the activity manager to kill each one's background processes.
 * killBackgroundApps returns how many packages it went through, or 3 when the package manager is
 * unavailable or any exception is thrown.
 */
package app.cleaner

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder.PageBinding
import app.core.di.AppComponentHolder
import common.text.StringDecoder

object ProcessCleaner {

    private const val DEFAULT_KILL_COUNT = 3

    init {
        // The decoded value is not used
        StringDecoder.decode(byteArrayOf(), 69)
    }

    fun getActivityManager(): ActivityManager {
        val ctx = AppComponentHolder.baseAppComponent.getContext()
        return ctx.getSystemService(PageBinding.decodeString(byteArrayOf(), 129)) as ActivityManager
    }

    fun killBackgroundApps(): Int {
        return try {
            val am = getActivityManager()
            val packages = getUserPackages()
            // Null comes only from a missing package manager; an empty list goes to the else
            // branch and returns 0, not the default.
            if (packages == null) {
                DEFAULT_KILL_COUNT
            } else {
                for (pkg in packages) {
                    am.killBackgroundProcesses(pkg.packageName)
                }
                packages.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure partway through still reports 3, even though earlier kills have already
            // been requested.
            DEFAULT_KILL_COUNT
        }
    }

    fun getUserPackages(): MutableList<PackageInfo>? {
        val pm = AppComponentHolder.baseAppComponent.getContext().packageManager ?: return null
        val systemFlags = ApplicationInfo.FLAG_SYSTEM or
            ApplicationInfo.FLAG_UPDATED_SYSTEM_APP or
            ApplicationInfo.FLAG_STOPPED
        val installed = pm.getInstalledPackages(0)
        val result = mutableListOf<PackageInfo>()
        for (pkg in installed) {
            // Any one of the three flag bits makes the result nonzero and skips the package, so a
            // preinstalled app is left out.
            if ((pkg.applicationInfo.flags and systemFlags) == 0 &&
                pkg.packageName != AppComponentHolder.baseAppComponent.getContext().packageName
            ) {
                result.add(pkg)
            }
        }
        return result
    }
}
