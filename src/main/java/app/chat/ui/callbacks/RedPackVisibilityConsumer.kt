/*
 * Shows or removes an animation on the red packet detail screen when a Boolean value changes. The
 * fragment keeps the current view in rootView so that the next change can remove it.
 */
package app.chat.ui.callbacks

import app.log.text.LogMessages
import app.util.scope.dpToPx
import support.lifecycle.DataObserver as ValueObserver
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackVisibilityConsumer<T : Any?>(
    @JvmField val fragment: RedPackDetailFragment,
    ) : ValueObserver<T> {
    override fun onChanged(t: T) {
        // The branch is chosen by checkBooleanBytes on the new value, not by the Boolean directly.
        if(LogMessages.checkBooleanBytes(byteArrayOf(), 35, t as Boolean?)){
            // The old view is removed before a new one plays, so only one is attached at a time.
            fragment.presenter.removeFromParent(
                fragment.rootView)
            // The animation is placed in rootLayout at subtitleView with offsets of -30dp and
            // 10dp, and the new view is stored for later removal.
            fragment.rootView = fragment.presenter.playAt(
                fragment.binding.rootLayout,
                fragment.binding.subtitleView,
                dpToPx(-30f),
                dpToPx(10f),
                50f,
            )
        }else{
            fragment.presenter.removeFromParent(
                fragment.rootView)
        }
    }
}
