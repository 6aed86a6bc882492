/*
 * Posts -1 through the dialog, then dismisses it allowing state loss.
 */
package app.ui.watchvideo

class DismissRunnable(
    private val host: WithdrawTimeTipsDialog,
) : Runnable {
    override fun run() {
        host.postValue(-1)
        host.dismissAllowingStateLoss()
    }
}
