/*
 * Parses a JSON string with the model's Gson into a ResultHolder, stores it on the model, then
 * logs the model's retry and hit counters. When parsing throws, the error is logged and an empty
 * holder with zero count is stored instead, so the model is assigned on every call.
 */
package app.ad.callback

import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class JsonStateConsumer(val model: StepProvider) : Consumer<String> {

    override fun accept(value: String) {
        val rawJson = value ?: return
        // A payload that cannot be parsed falls back to an empty config
        val decoded: ResultHolder = try {
            model.gson.fromJson(rawJson, ResultHolder::class.java)
        } catch (error: Exception) {
            val failMessage = text.codec.StringDecoder.decode(byteArrayOf(), 24) + error.message + "]"
            StepProvider.logger.error(failMessage)
            ResultHolder(ArrayList(), 0)
        }
        model.resultHolder = decoded
        // The log line reads the model's counters as they stand after the new holder is assigned.
        val slotsLabel = StringDecoder.decode(byteArrayOf(), 142) + model.currentRetryCount +
            StringDecoder.decode(byteArrayOf(), 167) + model.retryTotal +
            StringDecoder.decode(byteArrayOf(), 147) + model.currentHitCount +
            "]"
        StepProvider.logger.info(slotsLabel)
    }
}
