/*
 * Reports whether the device runs Android Lollipop (API 21) or newer.
 */
package app.boot.monitor;

import android.os.Build;

public final class DeviceCheckUtil {

    public static boolean isDeviceSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
