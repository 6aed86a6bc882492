package app.analytics.throttle

import app.delegate.MmkvLongStore
import app.core.di.AppComponentHolder
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.subjects.BehaviorSubject

object AppProxy {

    val instance: AppProxy
        get() = this

    @Volatile
    var initialized: Boolean = false

    @Volatile
    var ready: Boolean = false
        set(value) {
            field = value
            readySignal.onNext(value)
        }

    val readySignal: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val appVersion: String
        get() = AppComponentHolder.baseAppComponent.appInfo().appVersion

    fun isReady(): Boolean = ready

    val isEnabled: Boolean
        get() = initialized

    fun getLastLaunchTime(): Maybe<Long> = Maybe.fromCallable { MmkvLongStore.storeLazy.value.readLong() }

    object DeviceHelper {
        val appId: String
            get() = AppComponentHolder.baseAppComponent.appInfo().appId

        val prjId: String
            get() = AppComponentHolder.baseAppComponent.appInfo().channelCode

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
