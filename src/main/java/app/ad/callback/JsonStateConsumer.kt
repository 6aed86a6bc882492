package app.ad.callback

import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class JsonStateConsumer(val model: AdPosition) : Consumer<String?> {

    override fun accept(value: String?) {
        val rawJson = value ?: return
        // A payload that cannot be parsed falls back to an empty config
        val decoded: AdHost = try {
            model.gson().fromJson(rawJson, AdHost::class.java)
        } catch (error: Exception) {
            val failMessage = text.codec.StringDecoder.decode(byteArrayOf(), 24) + error.message + "]"
            AdPosition.logger(AdPosition.LOG_TAG).error(failMessage)
            AdHost(ArrayList(), 0)
        }
        model.config = decoded
        val slotsLabel = StringDecoder.decode(byteArrayOf(), 142) + model.name +
            StringDecoder.decode(byteArrayOf(), 167) + model.code +
            StringDecoder.decode(byteArrayOf(), 147) + model.type +
            "]"
        AdPosition.logger(AdPosition.LOG_TAG).info(slotsLabel)
    }
}
