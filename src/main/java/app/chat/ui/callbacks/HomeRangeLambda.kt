package app.chat.ui.callbacks

import base.lifecycle.LifecycleScopes
import com.mc.cpyr.chat.ui.HomeFragment
import support.coroutines.scope.utils.CoroutineUtils

class HomeRangeLambda(
    @JvmField val fragment: HomeFragment,
    ) : Function1<Pair<Int, Int>, Unit> {

    override operator fun invoke(it: Pair<Int, Int>) {
        val first = it.first
        val second = it.second
        val count = second - first
        CoroutineUtils.launch(LifecycleScopes.of(fragment)) {
            var start = 0
            while (start <= count) {
                val target = second - count + start
                fragment.adapter.notifyItemChanged(target)
                start++
            }
        }
    }
}
