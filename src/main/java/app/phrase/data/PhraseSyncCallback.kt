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

        // The dialog is shown right away; the follow-up work runs in the scope it returns.
        PopDialogFragment.factory.newInstance(
            gold = claimResult.displayLabel?.toIntOrNull() ?: 0,
            target = claimResult.timestamp ?: System.currentTimeMillis().toString(),
            data = goldType.value,
            0
        ).showDialog(
            callback,
            StringDecoder.decode(byteArrayOf(), 54),
        ).launch {
        }
    }
}
