/*
 * Smoothly scrolls a RecyclerView to 20dp past the end of its content when run as a Runnable. The
 * scroll duration comes from the distance and a speed taken from the HomeFragment's scrollSpeed.
 */
package app.chat.ui.callbacks

import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.chat.ui.HomeFragment
import kotlin.math.roundToInt

class HomeScrollRunnable(
    val fragment: HomeFragment,
    val recyclerView: RecyclerView
) : Runnable {
    override fun run() {
        val range = recyclerView.computeVerticalScrollRange()
        val offset = recyclerView.computeVerticalScrollOffset()
        val extent = recyclerView.computeVerticalScrollExtent()

        // A negative offset skips the scroll entirely.
        if (offset >= 0) {
            // Distance to the end of the list plus 20dp
            val distance = range - offset - extent + (20 * Resources.getSystem().displayMetrics.density).roundToInt()

            // Longer distances scroll faster
            val animationSpeed = if (distance <= 360) {
                fragment.scrollSpeed
            } else if (distance < 1000) {
                fragment.scrollSpeed + 0.2f
            } else {
                fragment.scrollSpeed + 0.5f
            }
            // Duration in milliseconds is distance over speed; e.g. 800px with scrollSpeed 1.0
            // gives speed 1.2 and 666ms.
            val duration = (distance.toFloat() / animationSpeed).toInt()
            recyclerView.smoothScrollBy(
                0,
                distance,
                AccelerateDecelerateInterpolator(),
                duration
            )
        }
    }
}
