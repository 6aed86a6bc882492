/*
 * Only the end of the animation does anything; start, cancel and repeat are empty. At the end, a
 * new popularity record is built from random values, published to the view model cache and saved
 * as JSON under the view model's title.
 */
package app.chat.ui.callbacks

import android.animation.Animator
import com.google.gson.Gson
import com.mc.cpyr.chat.ui.PopularityFragment
import app.navigation.livedata.PrefsStore
import app.chat.viewmodel.FlagSnapshot as PopularityRecord
import kotlin.random.Random

class PopularityAnimatorListener(
    val fragment: PopularityFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
        val vm = fragment.viewModel
        // nextInt's upper bound is exclusive, so 500..699 plus 200 gives 700..899. The third value
        // is the current time in milliseconds, and the double falls in [82.0, 96.99).
        val bean = PopularityRecord(
            true,
            Random.nextInt(500, 700) + 200,
            System.currentTimeMillis(),
            Random.nextDouble(82.0, 96.99)
        )
        vm.cache.value = bean
        PrefsStore.putString(vm.title, Gson().toJson(bean))
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }
}
