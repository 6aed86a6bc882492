/*
 * Refreshes a range of adapter rows in a coroutine on the fragment's lifecycle scope.
 */
package app.chat.ui.callbacks

import androidx.lifecycle.lifecycleScope
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.launch

class HomeRangeLambda(
    @JvmField val fragment: HomeFragment,
    ) : Function1<Pair<Int, Int>, Unit> {

    override operator fun invoke(it: Pair<Int, Int>) {
        val first = it.first
        val second = it.second
        val count = second - first
        fragment.lifecycleScope.launch {
            var start = 0
            while (start <= count) {
                // The target equals first + start, so rows first to second are refreshed, both
                // ends included. For (3, 5), count is 2 and rows 3, 4 and 5 change. If second <
                // first, nothing is refreshed.
                val target = second - count + start
                fragment.adapter.notifyItemChanged(target)
                start++
            }
        }
    }
}
