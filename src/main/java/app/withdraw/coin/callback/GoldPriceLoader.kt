/*
 * When run, fetches gold of the WATCH type and observes the returned LiveData with the fragment as
 * lifecycle owner. Each ClaimResult it emits is passed to a GoldPriceResultTask launched through
 * launchSafely on the fragment. The fragment is reached through owner.outer in both places.
 */
package app.withdraw.coin.callback

import androidx.lifecycle.Observer
import app.config.claim.GoldRepository
import app.coins.api.model.ClaimResult
import app.util.scope.launchSafely
import com.mc.cpyr.running.common.bank.GoldType
import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder

class GoldPriceLoader(val owner: AdResultHandler) : Runnable {
    override fun run() {
        val applicationContext = owner.outer.fragment.requireContext()
        val liveData = GoldRepository.fetchGold(
            applicationContext,
            GoldType.WATCH,
            GoldRepository.getLimitProvider(GoldType.WATCH)?.retryCount?.toString() ?: StringDecoder.decode(
                byteArrayOf(),
                16
            )
        )
        liveData?.observe(owner.outer.fragment, GoldPriceObserver(this))
    }

    class GoldPriceObserver(val loader: GoldPriceLoader) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            // A null or non-ClaimResult emission makes this cast throw.
            val result = value as ClaimResult
            loader.owner.outer.fragment.launchSafely(GoldPriceResultTask(this, result))
        }

    }
}
