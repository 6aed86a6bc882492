/*
 * Sends analytics events to TJManager with a device-info map that is built fresh for every call.
 * The caller's parameters are merged into that map when any are given. The Android context is
 * fetched lazily from the app component on the first event.
 */
package app.tj

import android.content.Context
import app.core.di.AppComponentHolder
import app.analytics.throttle.EventDispatcher.EventTracker
import app.deviceinfo.DeviceInfoProvider
import app.util.crypt.strings.codec.StringDecryptor
import com.tencent.mars.xlog.Log as _Unused
import com.vimedia.tj.TJManager

class TjEventTracker : EventTracker {

    private val contextLazy = lazy { AppComponentHolder.baseAppComponent.context() }

    companion object {
        init {
            // decoded when the class is loaded; the result is not kept
            StringDecryptor.decrypt(byteArrayOf(), 108)
        }
    }

    override fun trackEvent(eventName: String) {
        val merged = DeviceInfoProvider.buildInfoMap(false)
        TJManager.getInstance().event(getContext(), eventName, merged)
    }

    override fun trackEventWithParams(eventName: String, params: Map<String, String>) {
        val merged = DeviceInfoProvider.buildInfoMap(false)
        // Caller parameters are added after the device info, so a key present in both takes the
        // caller's value.
        if (params.isNotEmpty()) merged.putAll(params)
        TJManager.getInstance().event(getContext(), eventName, merged)
    }

    private fun getContext(): Context = contextLazy.value
}
