/*
 * Runs, inside runWithLifecycle on the owner's fragment, a one-second count of the home text view
 * from startValue to endValue while the lottie view is shown. The lottie view is hidden again when
 * its animation ends or is cancelled. The fragment's shared ValueAnimManager animator is
 * reconfigured on every call.
 */
package app.chat.ui.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.binding.conversation.HomeBinding
import app.navigation.livedata.TextViewUpdater
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.utils.ValueAnimManager
import common.lifecycle.runWithLifecycle

class HomeAnimateCoroutine(
    val owner: HomeRangeLambda,
    val startValue: Int,
    val endValue: Int
) {
    suspend operator fun invoke() {
        runWithLifecycle(owner.fragment) {
            val f = owner.fragment
            val lottieView = HomeFragment.bindingOf(f).lottieView
            lottieView.visibility = View.VISIBLE
            val animManager = f.animManager.value as ValueAnimManager
            val textView = (f.viewBinding() as HomeBinding).textView
            val interpolator = AccelerateInterpolator()
            // Example: with startValue 10 and endValue 50, the animated value rises from 10 to 50
            // over 1000 ms, slowly at first and faster near the end because of
            // AccelerateInterpolator.
            animManager.animator().setIntValues(startValue, endValue)
            // Clearing old update listeners keeps an earlier call's TextViewUpdater from also
            // writing to the text; without it each call would stack one more.
            animManager.animator().removeAllUpdateListeners()
            animManager.animator().addUpdateListener(TextViewUpdater(textView))
            animManager.animator().setDuration(1000L)
            animManager.animator().setInterpolator(interpolator)
            animManager.animator().start()
            // Both cancel and end hide the view, so an interrupted run does not leave it visible;
            // note each call adds another such listener.
            lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator?) {
                    super.onAnimationCancel(animation)
                    HomeFragment.bindingOf(owner.fragment).lottieView.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    HomeFragment.bindingOf(owner.fragment).lottieView.visibility = View.GONE
                }
            })
            HomeFragment.bindingOf(owner.fragment).lottieView.ooOoo00O()
        }
    }
}
