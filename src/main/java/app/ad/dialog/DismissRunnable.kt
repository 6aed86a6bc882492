package app.ad.dialog

class DismissRunnable(private val fragment: RewardDialog) : Runnable {
    override fun run() {
        fragment.dismissWithResult(-2)
        fragment.dismissAllowingStateLoss()
    }
}
