package app.ad.status.viewmodel

import app.base.BaseViewModel
import app.data.model.JsonDeserializer
import app.movement.entity.MovementItem
import app.movement.entity.init.MovementInitializer
import app.cache.room.store.KvStore
import java.util.Objects
import oO00o00O.o0O000O0.o0O000O0.o0O000O0.oo000Ooo.oOoOoOo
import io.reactivex.rxjava3.functions.Consumer as oO0ooO0O_2
import oooOOooo.oo0OO000.oOoOoO00_2
import oooOOooo.oo0OOO00.oOooo000

class StatusViewModel : BaseViewModel() {

    private val lazyDelegate = lazy {
        MovementInitializer()
    }

    val firstSubject = oOoOoO00_2<Int>()
    val secondSubject = oOoOoO00_2<Int>()
    val thirdSubject = oOoOoO00_2<Int>()
    val fourthSubject = oOoOoO00_2<Int>()

    init {
        Objects.requireNonNull(lazyDelegate.value)
        val movementFile = oOooo000.oOOOOoo0(byteArrayOf(),189)
        addDisposable(KvStore.getInstance().load(movementFile)
            .oo0o0OOO(JsonDeserializer<MovementItem>(movementFile,MovementItem::class.java))
            .oo0o0OoO(oOoOoOo.o0O000O0())
            .oo00OOOO(
            oO0ooO0O_2<MovementItem> {
                state = it
                if (it?.type != null) {
                    firstSubject.ooO0O0OO(it?.type!!)
                }
                if (state?.count != null) {
                    secondSubject.ooO0O0OO(state?.count!!)
                }
                if (state?.flag != null) {
                    thirdSubject.ooO0O0OO(state?.flag!!)
                }
                if (state?.timestamp2 != null) {
                    fourthSubject.ooO0O0OO(state?.timestamp2!!)
                }
            },NoOpConsumer
        ))
    }

    var state: MovementItem? = null


}
