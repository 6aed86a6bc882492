/*
 * Consumes a DismissClickListener result: sends its payload through SessionManager.api only if the
 * debug flag file exists, then posts the result to the config API.
 */
package app.config.online

import app.common.text.codec.cipher.StringDecryptor
import app.analytics.throttle.DebugFlagStore
import app.platform.core.base.net.remote.api.ApiServices
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

internal object ConfigErrorReporter : Consumer<DismissClickListener> {
    override fun accept(result: DismissClickListener) {
        if (DebugFlagStore.hasFlagFile()) {
            SessionManager.api.sendError(result.payload.toString())
        }
        // Post failures are swallowed by the empty onError handler; only a successful reply
        // reaches ConfigLoadLambda.
        ApiServices.configApi()
            .post(StringDecryptor.decrypt(byteArrayOf(), 187), result)
            .subscribeBy(onError = {}, onSuccess = ConfigLoadLambda)
    }
}
