/*
 * Adopts a loaded rotation into the view model and publishes today's day. A non-null rotation
 * replaces store.rotation. A non-null rotation gets a new day only when findTodayIndex finds no
 * match, but the null branch appends one to the existing rotation without that check.
 */
package app.cache.pages.store

import app.daily.model.WeaponRotation
import app.daily.model.WeaponRotation.RotationDay
import io.reactivex.rxjava3.functions.Consumer

class NavigateConsumer<T>(private val store: MovementViewModel) : Consumer<WeaponRotation> {
    override fun accept(any: WeaponRotation) {
        if (any != null) {
            store.rotation = any
            // Append a fresh day when the loaded rotation has no matching entry
            if (store.findTodayIndex() == -1) {
                store.rotation.days.add(
                    RotationDay(
                        System.currentTimeMillis(),
                        MovementViewModel.buildItems(store)
                    )
                )
            }
        } else {
            store.rotation.days.add(
                RotationDay(
                    System.currentTimeMillis(),
                    MovementViewModel.buildItems(store)
                )
            )
        }
        // The index is looked up after any append, so a day added above can be the one posted.
        store.rotationSubject.postValue(store.rotation.days[store.findTodayIndex()])
    }

}
