/*
 * A Runnable that, when run, resumes the held continuation with true, so the suspended caller
 * carries on with that result.
 */
package app.mine.dialog

import app.common.core.framework.ui.popup.chain.PopupTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PowerCfgState(private val continuation: Continuation<Boolean>, task: PopupTask) : Runnable {
    override fun run() {
        continuation.resume(true)
    }
}
