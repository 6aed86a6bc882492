/*
 * When a popup window closes, logs an event key through the shared tracker and re-enables the
 * given image view after a 200 ms delay.
 */
package app.ui.animation

import android.widget.ImageView
import android.widget.PopupWindow
import app.boot.monitor.LogProvider

internal class DismissEnabler(private val target: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tracker = LogProvider.tracker()
        // Undo the chained XOR encoding of the event key
        val bs = byteArrayOf()
        // Walks backward so that each byte is XORed with its predecessor while that predecessor is
        // still encoded.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (191 xor bs[0].toInt()).toByte()
        tracker.log(String(bs, Charsets.UTF_8))
        target.postDelayed({ target.isEnabled = true }, 200)
    }
}
