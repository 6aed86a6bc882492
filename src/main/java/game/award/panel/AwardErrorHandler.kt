/*
 * On a failed config load, puts a default GoldRewardConfig into the view model, posts its loading
 * flag and a toast ending in its timeout, then logs the error message.
 */
package game.award.panel

import app.common.text.codec.bytes.ByteStringDecoder
import app.scratch.config.GoldRewardConfig
import lib.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class AwardErrorHandler<T : Any>(
    val viewModel: AwardViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        // Any item that is not a Throwable throws ClassCastException here.
        val error = t as Throwable

        val config = GoldRewardConfig()
        viewModel.state = config
        viewModel.awardValue = config.timeoutSeconds
        viewModel.isLoading.postValue(config.enabled)
        viewModel.toastMessage.postValue(StringDecoder.decode(byteArrayOf(), 112) + viewModel.awardValue)
        viewModel.messenger.log(ByteStringDecoder.decode(byteArrayOf(), 195) + error.message)
    }
}
