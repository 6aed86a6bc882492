/*
 * Toggles a popup anchored to an arrow image: a click shows the popup when it is hidden and
 * dismisses it when it is showing. Each branch logs its own event key through the tracker. The
 * arrow is disabled once the popup opens, so it takes no further clicks until something re-enables
 * it.
 */
package app.ui.animation

import android.view.View
import android.widget.ImageView
import app.boot.monitor.LogProvider
import app.ui.main.feature.screen.popup.anim.AnimationConfig as BindingHolder

internal class ToggleClickListener(private val popup: BindingHolder, private val arrowView: ImageView) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!popup.isShowing) {
            val tracker = LogProvider.tracker()
            // Undo the chained XOR encoding of the event key
            val bs = byteArrayOf()
            // The backward order keeps each predecessor byte encoded at the moment it is used.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 109).toByte()
            tracker.log(String(bs, Charsets.UTF_8))
            popup.show(arrowView, 2, 0)
            arrowView.isEnabled = false
        } else {
            val tracker = LogProvider.tracker()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 154).toByte()
            tracker.log(String(bs, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
