/*
 * Parses a JSON string into a ResultHolder with the provider's Gson and stores it on the provider.
 * Any parse exception stores a holder built from an empty list and 0 instead.
 */
package app.common.lib.feature.impl.step

import app.ad.callback.StepProvider
import app.ad.callback.ResultHolder
import io.reactivex.rxjava3.functions.Consumer

class SensorStepConsumer(val provider: StepProvider) : Consumer<String> {
    override fun accept(json: String) {
        provider.resultHolder = try {
            provider.gson.fromJson(json, ResultHolder::class.java)
        } catch (e: Exception) {
            ResultHolder(ArrayList(), 0)
        }
    }
}
