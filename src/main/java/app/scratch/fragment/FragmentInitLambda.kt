/*
 * Callback that ignores its Int argument and starts the fly animation on the fragment it holds.
 */
package app.scratch.fragment

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class FragmentInitLambda(private val fragment: ScratchersFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        ScratchersFragment.startFlyAnimation(fragment)
    }
}
