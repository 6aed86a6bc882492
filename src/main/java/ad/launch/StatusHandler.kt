/*
 * Handles each ad result record for an AdDialogFragment. It logs the record, then dismisses the
 * dialog if its activity is finishing or destroyed. Otherwise it forwards the record to the
 * fragment's resultCallback and acts on the status ordinal.
 */
package ad.launch

import android.app.Activity
import android.view.View
import ad.sdk.load.config.model.AdLoadRequest
import app.ad.banner.slot.AdRecord
import lib.base.core.common.util.log.Logger as LogHelper
import app.ui.model.ResultCallback
import app.base.ui.SignAdapter
import strings.codec.StringDecoder

/**
 * 状态处理类
 */
class StatusHandler(private val listener: AdDialogFragment) : ResultCallback<AdRecord<AdLoadRequest>> {


    override fun accept(record: AdRecord<AdLoadRequest>) {
        val tag = StringDecoder.decode(byteArrayOf(), 99)
        // 逐字节异或还原内联字符串
        val bytes = byteArrayOf()
        var i = 5
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (85 xor bytes[0].toInt()).toByte()
        LogHelper.error(tag, String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 98) + record)
        val activity: Activity? = listener.activity
        // This check runs before forwarding, so a record that arrives after the activity is
        // finishing or destroyed never reaches resultCallback.
        if (activity != null && activity.isFinishing || activity != null && activity.isDestroyed) {
            listener.dismissAllowingStateLoss()
            return
        }
        listener.resultCallback?.accept(record)
        when (record.status.ordinal) {
            // Ordinal 1 only records success in the args and leaves the dialog open.
            1 -> AdDialogFragment.getArgs(listener).isSuccess = true
            4 -> {
                if (activity is SignAdapter) activity.updateAdState(
                    false
                )
            }

            // Clearing resultCallback before dismissing stops any later record from being
            // forwarded.
            6, 7 -> {
                listener.resultCallback = null
                listener.dismissAllowingStateLoss()
            }

            3 -> {
                val binding = listener.binding
                binding.adContainer.visibility = View.GONE
                // The !! throws if args are null; after this, a tap on clickView dismisses through
                // DismissClickListener.
                AdDialogFragment.getArgs(listener)!!.isAdClicked = true
                binding.clickView.setOnClickListener(DismissClickListener(listener))
            }
        }
    }
}
