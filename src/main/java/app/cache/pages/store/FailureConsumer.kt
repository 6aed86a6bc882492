package app.cache.pages.store

import app.daily.model.WeaponRotation.RotationDay
import io.reactivex.rxjava3.functions.Consumer as oO0ooO0O_2

class FailureConsumer<T>(private val store: DailyRotationScreen) : oO0ooO0O_2<Throwable> {
    override fun accept(throwable: Throwable) {
        store.rotation.days.add(
            RotationDay(
                System.currentTimeMillis(),
                DailyRotationScreen.buildItems(store)
            )
        )
        store.rotationSubject.postValue(store.rotation.days[store.findTodayIndex()])
    }

}
