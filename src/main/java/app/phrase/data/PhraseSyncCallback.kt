/*
 * Observes a value, treats it as a ClaimResult and shows a PopDialogFragment for it on the given
 * FragmentManager. A RewardForwarder built from this callback subscribes to the dialog's result.
 */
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

    val helper: AwardDialogHelper
        get() = scope

    val amount: Int
        get() = index

    override fun onChanged(value: T) {
        // A value that is not a ClaimResult throws ClassCastException here. A displayLabel of "25"
        // gives 25, while null or non-numeric text gives 0, and a missing timestamp becomes the
        // current time in milliseconds.
        val claimResult = value as ClaimResult

        // The dialog is shown right away; its result forwards the award to the helper's listener.
        PopDialogFragment.newInstance(
            goldAmount = claimResult.displayLabel?.toIntOrNull() ?: 0,
            goldTypeRaw = claimResult.timestamp ?: System.currentTimeMillis().toString(),
            type = goldType.value,
            0
        ).showDialog(
            callback,
            StringDecoder.decode(byteArrayOf(), 54),
        ).subscribe(RewardForwarder(this))
    }
}
