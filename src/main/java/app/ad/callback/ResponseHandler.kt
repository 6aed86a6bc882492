/*
 * Turns a retry-state JSON string into the owner's RetryState, starts fresh on a new day, copies
 * the counters into the owner and logs them. It then calls StepProvider.finishRetryQuery, the same
 * final step ErrorHandler takes on failure.
 */
package app.ad.callback

import app.log.crypt.StringDecryptor
import app.lottie.transition.DateUtils
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class ResponseHandler<T>(@JvmField val owner: StepProvider) : Consumer<String> {

    override fun accept(t: String) {
        if (t != null) {
            // Malformed JSON is not rethrown: it is logged and replaced by a RetryState whose
            // counters are all zero.
            owner.retryState = try {
                owner.gson.fromJson(t, RetryState::class.java)
            } catch (e: Exception) {
                StepProvider.RouteLogHelper.of(StepProvider.logger).error(

                    StringDecryptor.decrypt(byteArrayOf(), 77) + e.message + "]"

                )
                RetryState()
            }
            // On the same day, retryTotal is taken from the stored errorCount, so a stored
            // errorCount of 3 gives a retryTotal of 3. A new day discards the stored state.
            when (DateUtils.isDifferentDay(owner.retryState.lastTime)) {
                true -> {
                    owner.retryState = RetryState()
                    owner.retryTotal = owner.retryTotal + owner.retryState.retryCount
                }

                false -> {
                    owner.retryTotal = owner.retryState.errorCount
                }
            }
            // Read after the day check, so on a new day both current counts are zero.
            owner.currentRetryCount = owner.retryState.retryCount
            owner.currentHitCount = owner.retryState.hitCount
            StepProvider.RouteLogHelper.of(StepProvider.logger).info(

                StringDecoder.decode(byteArrayOf(), 44) + owner.currentRetryCount + StringDecoder.decode(byteArrayOf(), 116) + owner.retryTotal + StringDecryptor.decrypt(byteArrayOf(), 76) + owner.currentHitCount + "]"

            )
        }
        StepProvider.finishRetryQuery(owner)
    }

}
