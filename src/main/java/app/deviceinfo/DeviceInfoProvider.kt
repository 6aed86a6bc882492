package app.deviceinfo

import java.util.Locale

import app.core.di.AppComponentHolder
import app.common.core.base.util.helpers.AppNames
import app.common.core.base.util.helpers.ExpiringValue
import app.common.core.config.tags.AppTags
import app.core.holder.DelegatingDispatcher
import app.analytics.throttle.AppProxy

/**
 * Collects device and app details into a string map.
 */
object DeviceInfoProvider {
    @JvmField
    val installIdCache = ExpiringValue<String>(30000L)

    @JvmField
    val deviceInfo: Lazy<Map<String, String>> = lazy(DeviceInfoSupplier)

    /**
     * Returns the lowercased app name, or "" when the app is not ready.
     * Unless [shouldIgnoreIrrelevanceCheck] is set, also returns "" when the name
     * matches neither of the [AppTags] values.
     */
    @JvmStatic
    fun getNormalizedAppName(shouldIgnoreIrrelevanceCheck: Boolean): String {
        val isInitialized = AppProxy.readySignal.value ?: false
        if (isInitialized) {
            val normalizedAppName =
                if (AppProxy.initialized) {
                    AppNames.nameOf(
                        AppComponentHolder.baseAppComponent.appInfo(),
                    ).lowercase(Locale.getDefault())
                } else {
                    ""
                }
            return if (shouldIgnoreIrrelevanceCheck) {
                normalizedAppName
            } else {
                if (!normalizedAppName.contains(AppTags.primaryTag()) &&
                    !normalizedAppName.contains(AppTags.secondaryTag())
                ) {
                    return ""
                }
                normalizedAppName
            }
        } else {
            return ""
        }
    }

    /** Builds the device and app info map; on error the stack trace is printed and the map built so far is returned. */
    @JvmStatic
    fun buildInfoMap(shouldIgnoreIrrelevanceCheck: Boolean): HashMap<String, String> =
        HashMap<String, String>().also {
            try {
                it.putAll(deviceInfo.value)
                it[oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 194)] = getInstallId()
                it[oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 18)] =
                    getNormalizedAppName(shouldIgnoreIrrelevanceCheck)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /** Returns the cached value; when the cache holds none, picks one by the dispatcher state and caches it. */
    @JvmStatic
    fun getInstallId(): String {
        var installId = installIdCache.get()
        if (installId.isNullOrEmpty()) {
            val isPerformReadyDispatch = DelegatingDispatcher.isEnabled()
            installId =
                if (isPerformReadyDispatch) {
                    oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 76)
                } else {
                    oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 79)
                }
            installIdCache.value = installId
            installIdCache.timestamp = System.currentTimeMillis()
        }
        return installId
    }
}
