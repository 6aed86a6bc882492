/*
 * Runs an action once, at the fragment's next resume, by adding a lifecycle observer that removes
 * itself.
 */
package app.mine.feature.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cc.bb.module_mine.view.fragment.MineFragment

class FragmentState(private val fragment: MineFragment) {

    fun observe(action: Runnable) {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // The observer is removed before the action runs, so the action fires only once.
                // If the fragment is already resumed, the lifecycle replays ON_RESUME during
                // addObserver, and the action runs at once.
                owner.lifecycle.removeObserver(this)
                action.run()
            }
        })
    }
}

fun MineFragment.fragmentState(): FragmentState = FragmentState(this)
