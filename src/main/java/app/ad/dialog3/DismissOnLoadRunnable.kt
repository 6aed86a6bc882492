/*
 * Requests the daily reward for the dialog's scene, and when the returned live data emits, posts
 * RESULT_OK and then dismisses the dialog.
 */
package app.ad.dialog3

import android.app.Activity
import app.reward.daily.DailyRewardViewModel
import support.text.StringDecoder

class DismissOnLoadRunnable(@JvmField val dialog: MultiSignFragment) : Runnable {

    override fun run() {
        val dailyRewardViewModel = dialog.viewModel
        // A null result means nothing is observed and the dialog stays open; the observer is tied
        // to the dialog's lifecycle.
        dailyRewardViewModel.requestDailyReward(
            dialog.requireContext(),
            StringDecoder.decode(byteArrayOf(-39), 232),
            dialog.sceneKey
        )?.observe(dialog) {
            dialog.postValue(Activity.RESULT_OK)
            dialog.dismissAllowingStateLoss()
        }
    }
}
