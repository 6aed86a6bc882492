package app.phrase.data

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.ad.dialog2.PopDialogFragment
import app.coins.api.model.ClaimResult
import app.core.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.launch

class PhraseSyncCallback<T>(
    private val scope: AwardDialogHelper,
    private val goldType: GoldType,
    private val callback: FragmentManager,
    private val index: Int
) : Observer<T> {

    override fun onChanged(value: T) {
        val claimResult = value as ClaimResult

        // The dialog is shown right away; its result needs no follow-up.
        PopDialogFragment.newInstance(
            goldAmount = claimResult.displayLabel?.toIntOrNull() ?: 0,
            goldTypeRaw = claimResult.timestamp ?: System.currentTimeMillis().toString(),
            type = goldType.value,
            0
        ).showDialog(
            callback,
            StringDecoder.decode(byteArrayOf(), 54),
        ).subscribe {
        }
    }
}
