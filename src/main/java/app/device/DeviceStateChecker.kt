/*
 * Reports a device label and version, taken from a system property when it is set and from the
 * manufacturer otherwise, plus a low-RAM check. isActive, version and isEnabled each build a fresh
 * snapshot on every call.
 */
package app.device

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.core.loader.SystemPropertyReader
import app.storage.files.AppContext
import java.util.Locale

object DeviceStateChecker {

    class Snapshot(val label: String, val version: Int)

    @JvmStatic
    fun snapshot(): Snapshot {
        val miuiVersion = SystemPropertyReader().get("ro.miui.ui.version.name")
        return if (miuiVersion.isNotEmpty()) {
            // A leading V or v is stripped, so "V12" gives 12, while "V12.5" or any other
            // non-integer gives 0.
            Snapshot("miui", miuiVersion.trimStart('V', 'v').toIntOrNull() ?: 0)
        } else {
            // Without the property, the label is the manufacturer in lowercase, e.g. "ABC" becomes
            // "abc", and the version is always 0.
            Snapshot(Build.MANUFACTURER.lowercase(Locale.ROOT), 0)
        }
    }

    @JvmStatic
    fun isActive(): Boolean = snapshot().label == "miui"

    @JvmStatic
    fun version(): Int = snapshot().version

    @JvmStatic
    fun isEnabled(): Boolean = isActive()

    @JvmStatic
    fun isBusy(): Boolean {
        val manager = AppContext.requireApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.isLowRamDevice
    }
}
