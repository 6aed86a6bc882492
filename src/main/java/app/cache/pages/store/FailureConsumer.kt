/*
 * On a stream error, appends a new day stamped with the current time and filled by
 * MovementViewModel.buildItems, then posts the day found by findTodayIndex to rotationSubject.
 */
package app.cache.pages.store

import app.daily.model.WeaponRotation.RotationDay
import io.reactivex.rxjava3.functions.Consumer

class FailureConsumer<T>(private val store: MovementViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        store.rotation.days.add(
            RotationDay(
                System.currentTimeMillis(),
                MovementViewModel.buildItems(store)
            )
        )
        store.rotationSubject.postValue(store.rotation.days[store.findTodayIndex()])
    }

}
