/*
 * Reacts to a claim result for one reward row. It retitles the row at position in the fragment's
 * rewardItems and rebinds it. It then shows an AdDialogFragment, whose emitted numbers each open a
 * reward dialog through RewardDialogLauncher.
 */
package quarovia.ui

import androidx.lifecycle.Observer
import app.dialog.base.BindingDialogFragment
import kotlin.collections.IndexedValue
import app.coins.api.model.ClaimResult
import app.purse.model.PurseItem
import com.mc.cpyr.running.quarovia.view.StepRewardFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.reward.dialog2.AdDialogFragment

class RewardObserver<T>(val fragment: StepRewardFragment, val position: Int) : Observer<T> {

    override fun onChanged(value: T) {
        // The unchecked cast throws ClassCastException for any value that is not a ClaimResult.
        value as ClaimResult
        fragment.viewModel
        val title = value.displayLabel
        title.toIntOrNull()
        val item = fragment.rewardItems[position]
        item.title = PurseItem.argTitleKey
        // The item is written back and rebound so the row on screen shows the new title.
        fragment.rewardItems[position] = item
        fragment.bindItem(IndexedValue(position, fragment.rewardItems[position]))
        // A label that is not an integer, such as "abc", yields 0 as the dialog's second argument.
        val dialog: BindingDialogFragment<Int> = AdDialogFragment(value.timestamp, title.toIntOrNull() ?: 0)
        dialog.showDialog(fragment.parentFragmentManager, AdDialogFragment.TAG).subscribeBy(
            onNext = RewardDialogLauncher(this),
        )
    }
}
