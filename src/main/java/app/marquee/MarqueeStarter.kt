/*
 * Resets a MarqueeView and shows its first message when run. With more than one message it loads
 * the in and out animations, optionally overriding their durations, and starts flipping. It then
 * attaches a MarqueeAnimationListener to the view's in-animation so later animation ends advance
 * the index.
 */
package app.marquee

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder

class MarqueeStarter<T>(private val marqueeView : MarqueeView<T>, private val inAnimRes : Int, private val outAnimRes : Int) : Runnable {
    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        val messages = marqueeView.messages
        // A null or empty message list throws before any index is read.
        if(null == messages || messages.isEmpty()){
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 159))
        }
        marqueeView.currentIndex = 0
        val curMessage = messages[marqueeView.currentIndex]
        val itemView = marqueeView.getOrCreateItemView(curMessage)
        marqueeView.addView(itemView)
        // A single message stays static: no animations are loaded and flipping never starts.
        if(messages.size > 1){
            var anim = AnimationUtils.loadAnimation(marqueeView.context, this.inAnimRes).apply {
                // Duration is overridden only when hasFlipInterval is set; otherwise the
                // resource's own duration stands.
                if(marqueeView.hasFlipInterval){
                    this.duration = marqueeView.animDuration.toLong()
                }
            }
            marqueeView.inAnimation = anim
            anim = AnimationUtils.loadAnimation(marqueeView.context, this.outAnimRes).apply {
                if(marqueeView.hasFlipInterval){
                    this.duration = marqueeView.animDuration.toLong()
                }
            }
            marqueeView.outAnimation = anim
            marqueeView.startFlipping()
        }
        // Reads back the view's inAnimation rather than a local value, so with one message any
        // animation already set still gets the listener.
        val inAnim = marqueeView.inAnimation
        inAnim?.apply {
            this.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }

    }
}
