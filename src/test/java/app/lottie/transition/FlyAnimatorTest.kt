/*
 * Checks that FlyAnimator plays the given number of flights from one view to another. The listener
 * must hear every start and end, and the container must end with only its two original children.
 */
package app.lottie.transition

import android.animation.Animator
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlyAnimatorTest {

    @Test
    fun theCallerHearsEachFlightStartAndEnd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        val from = View(activity)
        val to = View(activity)
        container.addView(from)
        container.addView(to)
        activity.setContentView(container)
        val heard = mutableListOf<String>()

        // Two flights between the same pair of views.
        FlyAnimator.playFlyAnimations(container, from, to, 2, object : BoundsTransition.TransitionListener {
            override fun onStart(animator: Animator?) { heard.add("start") }
            override fun update(value: Float) {}
            override fun onEnd(animator: Animator?) { heard.add("end") }
        })
        // Advancing three seconds lets both flights finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // Both starts come before both ends, so the flights overlap.
        assertEquals(listOf("start", "start", "end", "end"), heard)
        // Any views added for the flights are gone once they end.
        assertEquals(2, container.childCount)
    }
}
