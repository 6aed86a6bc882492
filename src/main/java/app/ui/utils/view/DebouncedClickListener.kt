/*
 * Click listener that runs its action only when the interval has passed since the last accepted
 * click.
 */
package app.ui.utils.view

import android.view.View
import java.util.concurrent.TimeUnit

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val unit: TimeUnit,
    private var action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // intervalMillis is scaled by unit, so with 500 and MILLISECONDS a click 500 ms later is
        // dropped and one 501 ms later runs; dropped clicks leave the timer alone.
        if (currentTime - lastClickTime > unit.toMillis(intervalMillis)) {
            lastClickTime = currentTime
            action(v)
        }
    }
}
