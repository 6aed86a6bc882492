/*
 * Runs a block in the owner's lifecycleScope once the owner is resumed. If the owner is destroyed
 * first, the block never runs.
 */
package app.ui.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

class LifecycleRunner(private val owner: LifecycleOwner) {

    fun post(block: () -> Unit) {
        owner.lifecycleScope.launchWhenResumed {
            block()
        }
    }

    companion object {
        fun of(owner: LifecycleOwner): LifecycleRunner = LifecycleRunner(owner)
    }
}
