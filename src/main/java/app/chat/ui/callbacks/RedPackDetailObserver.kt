/*
 * For each AwardInfo, fills the red-pack detail screen: it sets the amount text, stores award and
 * ticket in resultPair, loads red packs, reports an event, and adds the award to a running total
 * held in the view model's detailFlow. It then shows a ChoiceDialog for the award, whose result
 * goes to RedPackDetailClickAction.
 */
package app.chat.ui.callbacks

import app.account.model.AwardInfo
import app.lottie.key.ResourceKey
import app.analytics.core.event.report.EventReporter
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgType
import net.diandroidwgx.tdpctsbanana.R
import support.lifecycle.DataObserver
import support.text.StringDecoder

internal class RedPackDetailObserver(private val fragment: RedPackDetailFragment) : DataObserver<AwardInfo> {

    override fun onChanged(awardInfo: AwardInfo) {
        val binding = fragment.binding
        binding.amountText.text = fragment.getString(
            R.string.qzl,
            awardInfo.redTicket.toString(),
            awardInfo.exchange
        )

        fragment.resultPair = Pair(
            awardInfo.award.toInt(),
            awardInfo.redTicket
        )

        fragment.loadRedPacks(awardInfo.award)

        EventReporter.report(StringDecoder.decode(byteArrayOf(), 55))

        // The first award starts detailFlow at version 1. Each later award parses the stored name
        // as an integer, adds the new award and raises the version. For example, a stored 30 plus
        // an award of 20 gives name 50 at version 2.
        if (fragment.viewModel.detailFlow.value == null) {
            fragment.viewModel.detailFlow.value = ResourceKey(1, awardInfo.award)
        } else {
            val current = fragment.viewModel.detailFlow.value!!.name.toInt()
            val total = awardInfo.award.toInt() + current
            fragment.viewModel.detailFlow.value =
                ResourceKey(
                    fragment.viewModel.detailFlow.value!!.version + 1,
                    total.toString()
                )
        }

        val dialog = ChoiceDialog().apply {
            showPrimary = false
            model = awardInfo

            // A new-packet message sets randomPending and is reset to the default type, so later
            // results do not set the flag again.
            if (fragment.redPack?.type == MsgType.NEW_PACKET.type) {
                randomPending = true
                fragment.redPack?.type = MsgType.DEFAULT.type
            }
        }
        dialog.onResult = RedPackDetailClickAction(dialog, fragment, awardInfo)
        dialog.showDialog(fragment.getChildFragmentManager(), StringDecoder.decode(byteArrayOf(), 52))
    }

}
