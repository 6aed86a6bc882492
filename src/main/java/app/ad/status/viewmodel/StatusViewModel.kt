/*
 * Loads a MovementItem from KvStore once, in init, and deserializes it. On the main thread it
 * keeps the item in state and publishes its type, count, flag and timestamp2 through four LiveData
 * fields. The subscription is registered with addJob. Errors in the stream reach NoOpConsumer, so
 * nothing is published when the load fails.
 */
package app.ad.status.viewmodel

import app.base.BaseViewModel
import app.data.model.JsonDeserializer
import app.movement.entity.MovementItem
import app.movement.entity.init.MovementInitializer
import app.cache.room.store.KvStore
import java.util.Objects
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.MutableLiveData
import oooOOooo.oo0OOO00.oOooo000

class StatusViewModel : BaseViewModel() {

    private val lazyDelegate = lazy {
        MovementInitializer
    }

    val firstSubject = MutableLiveData<Int>()
    val secondSubject = MutableLiveData<Int>()
    val thirdSubject = MutableLiveData<Int>()
    val fourthSubject = MutableLiveData<Int>()

    init {
        // Reading value makes the lazy resolve MovementInitializer before the load starts.
        Objects.requireNonNull(lazyDelegate.value)
        val movementFile = oOooo000.oOOOOoo0(byteArrayOf(),189)
        addJob(KvStore.getInstance().load(movementFile)
            .map(JsonDeserializer<MovementItem>(movementFile,MovementItem::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            Consumer<MovementItem> {
                state = it
                // Each field is forwarded only when non-null, so a missing field leaves that
                // LiveData unchanged.
                if (it?.type != null) {
                    firstSubject.setValue(it?.type!!)
                }
                if (state?.count != null) {
                    secondSubject.setValue(state?.count!!)
                }
                if (state?.flag != null) {
                    thirdSubject.setValue(state?.flag!!)
                }
                if (state?.timestamp2 != null) {
                    fourthSubject.setValue(state?.timestamp2!!)
                }
            },NoOpConsumer
        ))
    }

    var state: MovementItem? = null

    val repository get() = lazyDelegate.value


}
