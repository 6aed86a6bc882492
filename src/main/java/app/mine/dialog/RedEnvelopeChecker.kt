/*
 * A popup-chain step that shows the red envelope lottery dialog unless a stored flag is set. Once
 * the dialog shows, it hands the suspended chain to a ConsentRunnable.
 */
package app.mine.dialog

import app.ad.popup.PopupCache
import app.common.core.framework.ui.popup.chain.PopupTask
import app.common.core.framework.ui.popup.chain.TaskContinuation
import app.mine.feature.home.fragmentState
import app.ui.watchvideo.RedEnvelopeLotteryDialog
import com.cc.bb.module_mine.view.fragment.MineFragment
import core.common.util.ext.observeResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import oooOOooo.oo0OOO00.oOooo000

class RedEnvelopeChecker(
    val fragment: MineFragment) : PopupTask() {
    override suspend fun invoke(): Boolean = suspendCoroutine { continuation ->
        val cont: Continuation<Boolean> = TaskContinuation(continuation)

        // Reads a boolean from the PopupCache store with default false and inverts it, so an unset
        // or false flag means show; a null result also counts as show.
        fun shouldShowDialog(): Boolean =
            PopupCache.getInstance().store.decodeBool(oOooo000.oOOOOoo0(byteArrayOf(-31, -111, -31, -37, -84, -59, -79, -39, -67, -49, -82, -39, -29, -116, -4, -103, -9, -51, -65, -38, -66, -50, -81, -52, -89, -62, -74),128), false)?.not() ?: true

        if (!shouldShowDialog()) {
            // Skipping resumes the chain with true at once.
            return@suspendCoroutine cont.resume(true)
        }

        val dialog = RedEnvelopeLotteryDialog()
        observeResult(
            result = dialog.showDialog(fragment.childFragmentManager, "MineRedEnvelopeLottery"),
            onSuccess = {
                fragment.fragmentState().observe(ConsentRunnable(cont, this@RedEnvelopeChecker))
            }
        )
    }
}
