/*
 * Moves a MarqueeView through its messages as its animations finish: each end advances the current
 * index, wrapping to zero, and attaches that message's item view. Shared autoStart state means a
 * start cancels the animation when the flag is already set.
 */
package app.marquee

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener<T>(private val marqueeView: MarqueeView<T>) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.autoStart) {
            animation.cancel()
        }
        marqueeView.autoStart = true
    }

    override fun onAnimationEnd(v: Animation) {
        marqueeView.currentIndex++
        if(marqueeView.currentIndex >= marqueeView.messages.size){
            marqueeView.currentIndex = 0
        }
        (marqueeView.getOrCreateItemView(marqueeView.messages[marqueeView.currentIndex])).apply {
            // Reused views already attached are not added again, since addView rejects a view that
            // has a parent.
            if (this.parent == null) {
                marqueeView.addView(this)
            }
        }
        marqueeView.autoStart = false
    }

    override fun onAnimationRepeat(v: Animation) {

    }
}
