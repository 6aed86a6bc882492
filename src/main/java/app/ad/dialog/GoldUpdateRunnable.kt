/*
 * Pushes the fragment's current goldAmount into the gold view when run.
 */
package app.ad.dialog

class GoldUpdateRunnable(private val fragment: RewardDialogFragment) : Runnable {
    override fun run() {
        fragment.binding.goldView.setGoldNum(fragment.goldAmount)
    }
}
