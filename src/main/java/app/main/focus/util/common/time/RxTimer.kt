/*
 * Registers one lifecycle observer per instance that forwards ON_DESTROY into a subject; countdown
 * streams end through takeUntil on that subject.
 */
package app.main.focus.util.common.time

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Timers that stop when [owner] is destroyed.
 */
class RxTimer(private val owner: LifecycleOwner) {

    /**
     * A PublishSubject only reaches current subscribers, so a countdown started after destroy does
     * not see the event.
     */
    private val destroyed = PublishSubject.create<Lifecycle.Event>()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onNext(event)
            }
        })
    }

    /**
     * Emits 0 until count - 1, the first tick at once and one tick per [unit] after it.
     */
    fun countdown(unit: TimeUnit, count: Long): Observable<Long> {
        // Ticks arrive on the computation scheduler by default, so UI work needs observeOn.
        return Observable.intervalRange(0L, count, 0L, 1L, unit)
            .takeUntil(destroyed)
    }
}
