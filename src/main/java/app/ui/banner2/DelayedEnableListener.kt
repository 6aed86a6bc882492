package app.ui.banner2

import android.widget.ImageView
import android.widget.PopupWindow
import app.boot.monitor.LogProvider

class DelayedEnableListener(val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss(){
        val logger = LogProvider.logger()
        // Each byte was XOR-chained with the one before it; the first one with a fixed key
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (0xFB xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))

        imageView.postDelayed({
            imageView.isEnabled = true
        }, 200)
    }
}
