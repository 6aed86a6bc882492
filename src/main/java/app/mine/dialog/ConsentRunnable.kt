package app.mine.dialog

import app.ad.popup.PopupCache
import app.core.crypto.StringDecryptor
import kotlin.coroutines.resume

class ConsentRunnable(
    val callback: ConsentPrompt.ResultCallback,
) : Runnable {
    override fun run() {
        PopupCache.getInstance().store.encode(
            StringDecryptor.decode(byteArrayOf(), 75),
            true
        )
        callback.continuation.resume(true)
    }
}
