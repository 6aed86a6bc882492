/*
 * Bundles two strings, an AdDialog and a callback that receives a WithdrawResponse.
 */
package app.config.claim

import app.ad.dialog.AdDialog
import app.coins.api.model.WithdrawResponse

class FragmentErrorCallback(val first: String, val second: String, val callback: Callback, val dialog: AdDialog) {
    fun interface Callback {
        fun onResult(response: WithdrawResponse)
    }
}
