package quarovia.ui

import androidx.lifecycle.Observer
import app.dialog.base.BindingDialogFragment
import app.error.ErrorMessage
import app.power.PowerCfgState
import app.purse.model.PurseItem
import com.mc.cpyr.running.quarovia.view.StepRewardFragment
import io.reactivex.rxkotlin.subscribeBy
import app.reward.dialog2.AdDialogFragment

class RewardObserver<T : Any>(val fragment: StepRewardFragment, val position: Int) : Observer<T> {

    override fun onChanged(value: T) {
        value as PowerCfgState
        fragment.viewModel
        val title = value.displayLabel
        title.toIntOrNull()
        val item = fragment.rewardItems[position]
        item.title2 = PurseItem.argTitleKey
        fragment.rewardItems[position] = item
        fragment.bindItem(ErrorMessage(position, fragment.rewardItems[position]))
        val dialog: BindingDialogFragment<Int> = AdDialogFragment(value.timestamp, title.toIntOrNull() ?: 0)
        dialog.showDialog(fragment.parentFragmentManager, AdDialogFragment.TAG).subscribeBy(
            onNext = RewardDialogLauncher(this),
        )
    }
}
