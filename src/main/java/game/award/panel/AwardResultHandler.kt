/*
 * Applies a loaded GoldRewardConfig to the view model, or a default one when the item is null.
 * Both branches set state, copy timeoutSeconds into awardValue, post the enabled flag and post a
 * toast; they differ only in the decoded toast prefix.
 */
package game.award.panel

import app.common.text.codec.bytes.ByteStringDecoder
import app.scratch.config.GoldRewardConfig
import lib.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class AwardResultHandler<T : Any>(
    val viewModel: AwardViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        // Any non-null item that is not a GoldRewardConfig throws ClassCastException here.
        val config = t as GoldRewardConfig?

        if (config != null) {
            viewModel.state = config
            viewModel.awardValue = config.timeoutSeconds
            viewModel.isLoading.postValue(config.enabled)
            viewModel.toastMessage.postValue(StringDecoder.decode(byteArrayOf(), 243)+"${viewModel.awardValue}")
        } else {
            val config = GoldRewardConfig()
            viewModel.state = config
            viewModel.awardValue = config.timeoutSeconds
            viewModel.isLoading.postValue(config.enabled)
            viewModel.toastMessage.postValue(ByteStringDecoder.decode(byteArrayOf(), 235) + viewModel.awardValue)
        }
    }
}
