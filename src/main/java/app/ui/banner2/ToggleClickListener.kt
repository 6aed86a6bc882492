/*
 * Handles a button click according to a toggle controller's expanded state. When it is not
 * expanded, the click logs a message, calls updateState with the button and the arguments 2 and 0,
 * and disables the button. Otherwise it logs a different message and calls toggle.
 */
package app.ui.banner2

import android.view.View
import android.widget.ImageView
import app.boot.monitor.LogProvider
import app.ui.main.feature.screen.popup.anim.AnimationConfig as ToggleController

class ToggleClickListener(private val controller: ToggleController, private val button: ImageView) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (!controller.isExpanded) {
            val logger = LogProvider.logger()
            // Each byte was XOR-chained with the one before it; the first one with a fixed key
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0x91 xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            controller.updateState(button, 2, 0)
            // Disabling the button ignores further clicks until something sets isEnabled back to
            // true, as DelayedEnableListener does for its ImageView 200 ms after a popup is
            // dismissed.
            button.isEnabled = false
        } else {
            val logger = LogProvider.logger()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0x43 xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            controller.toggle()
        }
    }
}
