/*
 * Shows totalCount - l - 1 for each tick l; with 4 that reads 3, 2, 1, then the final tick blanks
 * and enables the text and reveals the hint.
 */
package app.ad.dialog

import android.view.View

class CountdownTickLambda(
    private val fragment: RewardDialog,
    private val totalCount: Long,
) : Function1<Long, Unit> {

    override fun invoke(l: Long) {
        fragment.binding.countText.text = (totalCount - l - 1).toString()
        if (l == totalCount - 1) {
            fragment.binding.countText.isEnabled = true
            fragment.binding.countText.setText("")
            fragment.binding.hintView.visibility = View.VISIBLE
        }
    }
}
