/*
 * When an AnimationEvent is an update, writes its tag as text into the subscriber's gold view.
 */
package app.ui.countdown

import androidx.lifecycle.Observer
import animation.objectanimator.AnimationEvent

class GoldBalanceObserver<T>(@JvmField val parent: GoldBalanceSubscriber) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws ClassCastException if the LiveData emits any other type.
        val animationEvent = t as AnimationEvent
        if (animationEvent.isUpdate()) {
            parent.goldView.myselfGold.text = animationEvent.tag.toString() + ""
        }
    }
}
