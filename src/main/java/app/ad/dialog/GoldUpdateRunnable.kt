package app.ad.dialog

class GoldUpdateRunnable(private val fragment: RewardDialog) : Runnable {
    override fun run() {
        fragment.binding.goldView.setGoldNum(fragment.gold)
    }
}
