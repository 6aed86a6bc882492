/*
 * Builds a countdown that starts at once with no delay and steps one unit at a time. For count 3
 * it emits 3, 2, 1, 0 and then completes.
 */
package app.common.lib.feature.impl.welfare

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class WelfareCountdown(val owner: LifecycleOwner) {
    fun interval(unit: TimeUnit, count: Long): Observable<Long> =
        Observable.intervalRange(0, count + 1, 0, 1, unit).map { count - it }
}
