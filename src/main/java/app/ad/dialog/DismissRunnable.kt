/*
 * Records result -2, then dismisses even after state is saved.
 */
package app.ad.dialog

class DismissRunnable(private val fragment: RewardDialogFragment) : Runnable {
    override fun run() {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
