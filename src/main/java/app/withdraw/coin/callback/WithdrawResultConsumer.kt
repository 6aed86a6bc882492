package app.withdraw.coin.callback

import app.coins.api.model.WithdrawResponse
import app.ext.android.ktx.ActivityExtensions
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import androidx.lifecycle.Observer

/**
 * Consumer for withdraw submission result.
 * Shows the result based on response code.
 */
class WithdrawResultConsumer<T>(
    val fragment: WithDrawCoinFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        val response = t as WithdrawResponse
        ActivityExtensions.uiHandler(fragment.requireActivity()).post(WithdrawResultRunnable(this, response))
    }
}
