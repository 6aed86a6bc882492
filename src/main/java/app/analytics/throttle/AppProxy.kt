package app.analytics.throttle

import app.delegate.MmkvLongStore
import io.reactivex.rxjava3.core.Maybe

object AppProxy {

    val instance: AppProxy
        get() = this

    @Volatile
    var initialized: Boolean = false

    @Volatile
    var ready: Boolean = false

    fun isReady(): Boolean = ready

    val isEnabled: Boolean
        get() = initialized

    fun getLastLaunchTime(): Maybe<Long> = Maybe.fromCallable { MmkvLongStore.storeLazy.value.readLong() }
}
