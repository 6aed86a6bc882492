/*
 * Central read point for app identity, device values and start-up state, asking the app
 * component's info provider on each read. DeviceHelper.init sets initialized, and setting ready
 * also pushes the value to readySignal. DeviceHelper offers the same sources through Java-style
 * accessors.
 */
package app.analytics.throttle

import app.delegate.ActivityLifecycleTracker
import app.delegate.MmkvLongStore
import app.core.api.AppInfoProvider
import android.content.pm.ApplicationInfo
import app.core.di.AppComponentHolder
import app.ad.sdk.load.config.AdConfigHolder
import app.ui.model.Result2
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicInteger

object AppProxy {

    val instance: AppProxy
        @JvmName("instance") get() = this

    fun getInstance(): AppProxy = this

    @Volatile
    var initialized: Boolean = false

    /**
     * The initial false goes straight into the backing field without the setter, so readySignal,
     * declared below, is not touched while the object initializes.
     */
    @Volatile
    var ready: Boolean = false
        set(value) {
            field = value
            readySignal.onNext(value)
        }

    /**
     * A BehaviorSubject replays the latest value, so a late subscriber still gets false, or the
     * last ready value, at once.
     */
    val readySignal: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Read once on the first value access and then kept, unlike appName below, which asks the info
     * provider each time.
     */
    val appNameLazy: Lazy<String> = lazy { AppComponentHolder.baseAppComponent.appInfo().appName }

    val appVersion: String
        get() = AppComponentHolder.baseAppComponent.appInfo().appVersion

    val appInfo: AppInfoProvider
        get() = AppComponentHolder.baseAppComponent.appInfo()

    val appId: String
        get() = appInfo.appId

    val appName: String
        get() = appInfo.appName

    val packageName: String
        get() = appInfo.packageName

    val channel: String
        get() = appInfo.channel

    val cacheKey: String
        get() = appInfo.buildNumber

    val sessionId: String
        get() = appInfo.deviceId

    fun isReady(): Boolean = ready

    fun isRestricted(): Boolean = !initialized

    fun isExempt(): Boolean =
        (AppComponentHolder.baseAppComponent.context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    val isEnabled: Boolean
        get() = initialized

    fun getAppConfig(): ConfigState = ConfigState(AdConfigHolder.getInstance().pageIndex.value)

    class ConfigState(val result: Result2<*>?) {
        val isSuccess: Boolean
            get() = result?.isSuccess() == true

        // With no result yet, both flags are false, so "not success" does not mean failure.
        val isFailure: Boolean
            get() = result != null && !result.isSuccess()
    }

    /**
     * The store is opened and read only when the Maybe is subscribed, and each subscription reads
     * again.
     */
    fun getLastLaunchTime(): Maybe<Long> = Maybe.fromCallable { MmkvLongStore.storeLazy.value.readLong() }

    object DeviceHelper {
        fun getInstance(): DeviceHelper = this

        fun isReady(): Boolean = AppProxy.isReady()

        fun init() {
            AppProxy.initialized = true
        }

        val activityCount: AtomicInteger
            get() = AtomicInteger(ActivityLifecycleTracker.getInstance().activityNames.size)

        val appId: String
            get() = AppComponentHolder.baseAppComponent.appInfo().appId

        val prjId: String
            get() = AppComponentHolder.baseAppComponent.appInfo().channelCode

        fun getPid(): String = AppComponentHolder.baseAppComponent.appInfo().appVersion

        fun getMacAddress(): String {
            val wlan = java.net.NetworkInterface.getNetworkInterfaces()?.toList()
                ?.firstOrNull { it.name.equals("wlan0", ignoreCase = true) }
            val address = wlan?.hardwareAddress ?: return ""
            // %02X on a byte gives two hex digits and treats negatives as unsigned, so the bytes
            // 10 and -1 read "0A:FF". A missing wlan0 or a missing address gives "".
            return address.joinToString(":") { String.format("%02X", it) }
        }

        val lsn: String
            get() = AppComponentHolder.baseAppComponent.appInfo().appName

        val imei: String
            get() = AppComponentHolder.baseAppComponent.appInfo().deviceId

        val channel: String
            get() = AppComponentHolder.baseAppComponent.appInfo().channel

        val packageName: String
            get() = AppComponentHolder.baseAppComponent.appInfo().packageName
    }
}
