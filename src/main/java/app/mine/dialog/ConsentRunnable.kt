/*
 * Writes true into PopupCache's store under a decoded key, then resumes the waiting coroutine with
 * true, so a suspended popup decision completes as accepted.
 */
package app.mine.dialog

import app.ad.popup.PopupCache
import app.common.core.framework.ui.popup.chain.PopupTask
import app.core.crypto.StringDecryptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConsentRunnable(
    val callback: ConsentPrompt.ResultCallback,
) : Runnable {
    constructor(continuation: Continuation<Boolean>, task: PopupTask) : this(ConsentPrompt.ResultCallback(continuation))

    override fun run() {
        PopupCache.getInstance().store.encode(
            StringDecryptor.decode(byteArrayOf(), 75),
            true
        )
        // Resuming a continuation twice throws IllegalStateException, so each instance may run
        // only once.
        callback.continuation.resume(true)
    }
}
