/*
 * Reads a manifest meta-data value as a string, or returns the default when the key or the whole
 * meta-data block is missing.
 */
package app.base.meta

import android.content.Context
import android.content.pm.PackageManager

object AppMetaReader {

    fun readMetaData(context: Context, key: String, defaultValue: String): String {
        val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return applicationInfo.metaData?.get(key)?.toString() ?: defaultValue
    }
}
