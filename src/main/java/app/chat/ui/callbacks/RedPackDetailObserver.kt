package app.chat.ui.callbacks

import app.account.model.AwardInfo
import app.lottie.key.ResourceKey
import app.stat.EventReporter
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgType
import net.diandroidwgx.tdpctsbanana.R
import support.lifecycle.DataObserver
import support.text.StringDecoder

internal class RedPackDetailObserver<T>(private val fragment: RedPackDetailFragment) : DataObserver<AwardInfo> {

    override fun onChanged(awardInfo: AwardInfo) {
        val binding = RedPackDetailFragment.requireBinding(fragment)
        binding.amountText.text = fragment.getString(
            R.string.qzl,
            awardInfo.redTicket.toString(),
            awardInfo.exchange
        )

        fragment.pendingResult = Pair(
            awardInfo.award.toInt(),
            awardInfo.redTicket
        )

        fragment.loadRedPacks(awardInfo.award)

        EventReporter.report(StringDecoder.decode(byteArrayOf(), 55))

        if (fragment.vm.amount.value == null) {
            fragment.vm.amount.put(ResourceKey(1, awardInfo.award))
        } else {
            val current = fragment.vm.amount.value!!.name.toInt()
            val total = awardInfo.award.toInt() + current
            fragment.vm.amount.update(
                ResourceKey(
                    fragment.vm.amount.value!!.id + 1,
                    total.toString()
                )
            )
        }

        val dialog = ChoiceDialog().apply {
            singleActionHide = false
            data = awardInfo

            if (fragment.redPack?.type == MsgType.NEW_PACKET.type) {
                random = true
                fragment.redPack?.type = MsgType.DEFAULT.type
            }
        }
        dialog.resultListener = RedPackResultListener(dialog, fragment, awardInfo)
        dialog.showDialog(fragment.getChildFragmentManager(), StringDecoder.decode(byteArrayOf(), 52))
    }

}
