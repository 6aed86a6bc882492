/*
 * Fills a new map with the device brand, model, SDK level, serial number, device state label and
 * app version. DeviceInfoProvider wraps this object in lazy, so the map is built on first use and
 * then reused.
 */
package app.deviceinfo

import android.os.Build

import app.device.DeviceStateChecker
import app.analytics.throttle.AppProxy
import app.core.loader.SystemPropertyReader

/** Builds the device info map cached by [DeviceInfoProvider]. */
internal object DeviceInfoSupplier : Function0<Map<String, String>> {
    /**
     * Values are read once, when invoke runs, so later changes to device state or app version are
     * not reflected in the cached map.
     */
    override fun invoke(): Map<String, String> =
        mutableMapOf<String, String>()
            .also {
                it[oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 195)] = Build.BRAND
                it[oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 251)] = Build.MODEL
                it[oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 203)] = Build.VERSION.SDK_INT.toString()
                it[oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 11)] = SystemPropertyReader().getSerialNumber()
                it[oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 51)] = DeviceStateChecker.snapshot().label
                it[oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 241)] = AppProxy.appVersion
            }
}
