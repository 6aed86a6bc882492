/*
 * Runnable that claims the owner's award type through the scratchers fragment's view model.
 */
package app.scratch.fragment

class GameAwardRunnable(private val owner: AdStatusHandler) : Runnable {
    override fun run() {
        owner.dialogHandler.scratchersFragment.scratchViewModel.claimAward(owner.awardType)
    }
}
