package app.withdraw.coin.callback

import app.ad.dialog2.ResultDialog
import app.coins.api.model.WithdrawResponse
import app.support.text.codec.strings.StringCipher
import app.ui.common.ToastUtils
import shared.strings.StringDecoder

/**
 * Runnable to show result dialog after backend response.
 */
class WithdrawResultRunnable(
    val owner: WithdrawResultConsumer<*>,
    val response: WithdrawResponse
) : Runnable {

    override fun run() {
        val fragment = owner.fragment
        
        when (response.code) {
            200 -> {
                // Success - show success dialog
                ResultDialog.newInstance(true)
                    .show(
                        fragment.childFragmentManager,
                        StringCipher.decode(byteArrayOf(), 102)
                    )
            }
            
            500 -> {
                // Server error - show failure dialog
                ResultDialog.newInstance(false)
                    .show(
                        fragment.childFragmentManager,
                        StringDecoder.decode(byteArrayOf(), 106)
                    )
            }
            
            else -> {
                // Other codes - show toast with the response message
                ToastUtils.showInfoToast(response.message)
            }
        }
    }
}
