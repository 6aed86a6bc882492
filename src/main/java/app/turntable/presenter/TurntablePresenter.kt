/*
 * Holds the turntable screen state as LiveData and saves it to a key-value store as JSON. The JSON
 * consumers fill turntableLiveData and volumeLiveData. refreshState saves either the current state
 * or a fresh default, depending on whether the current timestamp is on a new day. Each save is an
 * Rx subscription that logs success or failure through the logger and is passed to addJob.
 */
package app.turntable.presenter

import androidx.lifecycle.MutableLiveData
import app.ad.status.model.StatusInfo
import app.analytics.throttle.WeightedPicker
import app.base.BaseViewModel
import app.cache.room.store.KvStore
import app.core.di.AppComponentHolder
import lib.base.core.common.util.log.Logger as Logger2
import app.lottie.transition.DateUtils
import app.turntable.resources.ResourceLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Objects
import oooOOooo.oo0OOO00.oOooo000

class TurntablePresenter : `BaseViewModel`() {

    val turntableLiveData = MutableLiveData<`StatusInfo`>()
    /**
     * Starts at 30, the same volume that buildDefaultState and the consumers' fallback use.
     */
    val volumeLiveData = MutableLiveData<Int>(30)
    val itemsLiveData = MutableLiveData<List<`StatusInfo`.StatusItem>>()
    val timerLiveData = MutableLiveData<`WeightedPicker`.WeightedEntry<Int>>()
    /**
     * The ResourceLoader is created only on first access, which also runs its companion
     * initializer once.
     */
    private val factoryLazy = lazy {
        `ResourceLoader`()
    }
    private val factory: `ResourceLoader`
        get() = factoryLazy.value

    fun submitState(data: `StatusInfo`?) {
        if (data != null) {
            val baseAppComponent = AppComponentHolder.baseAppComponent
            val gson = baseAppComponent.getGson()
            val json = gson.toJson(data)
            // Reading factory here forces the lazy ResourceLoader to be created before the first
            // save.
            Objects.requireNonNull(factory)
            val disposable = `KvStore`.getInstance().put(oOooo000.oOOOOoo0(byteArrayOf(), 162), json)
            // The write is subscribed on the Android main thread.
            val subscription = disposable.subscribeOn(AndroidSchedulers.mainThread())
            val subscribe = subscription.subscribe(
                { view.debug(oOooo000.oOOOOoo0(byteArrayOf(), 143)) },
                { i -> view.error(oOooo000.oOOOOoo0(byteArrayOf(), 218) + i.message) }
            )
            // The subscription goes to addJob instead of being dropped.
            addJob(subscribe)
        }
    }

    /**
     * Builds a fresh state with a zero timestamp and three items in a fixed order, (1,0,5),
     * (5,0,10) and (10,0,15), all with false as the last flag.
     */
    fun buildDefaultState(): `StatusInfo` {
        val list = java.util.ArrayList<`StatusInfo`.StatusItem>()
        val statusItem0 = `StatusInfo`.StatusItem(1, 0, 5, false)
        val statusItem1 = `StatusInfo`.StatusItem(5, 0, 10, false)
        val statusItem2 = `StatusInfo`.StatusItem(10, 0, 15, false)
        list.add(statusItem0)
        list.add(statusItem1)
        list.add(statusItem2)
        return `StatusInfo`(
            false,
            0,
            0,
            0L,
            list,
            30,
        )
    }

    fun refreshState() {
        // The timestamp is read from the current state and may be null when nothing has been
        // loaded yet.
        val isBrandNew = `DateUtils`.isDifferentDay(turntableLiveData.value?.timestamp)
        if (isBrandNew) {
            // A state from an earlier day is replaced by defaults and saved, so the stored JSON
            // restarts each day.
            submitState(buildDefaultState())
        } else {
            submitState(turntableLiveData.value)
        }
    }

    /**
     * Each access fetches the logger again instead of caching it.
     */
    val view: `Logger2`.DebugLogger get() = `Logger2`.getLogger(oOooo000.oOOOOoo0(byteArrayOf(), 180))

}
