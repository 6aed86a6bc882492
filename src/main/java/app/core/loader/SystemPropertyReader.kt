/*
 * Reads Android system properties by reflection, and reads the device serial number.
 */
package app.core.loader

import android.annotation.SuppressLint
import android.os.Build

class SystemPropertyReader {

    fun get(key: String): String =
        try {
            // Any reflection failure or null value yields an empty string.
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, key) as String? ?: ""
        } catch (e: Exception) {
            ""
        }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getSerialNumber(): String =
        try {
            // On API 26 and later getSerial throws SecurityException without permission, and that
            // case yields Build.UNKNOWN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL
        } catch (e: SecurityException) {
            Build.UNKNOWN
        }
}
