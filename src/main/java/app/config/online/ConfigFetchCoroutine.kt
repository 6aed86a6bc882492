/*
 * Builds a signed config token and hands it to FetchConfigLambda on the main dispatcher. It starts
 * from collectDeviceInfo, appends a value chosen by the debug flag file, the build type, the
 * device id and a value chosen by the analytics flag, then signs the list.
 */
package app.config.online

import app.common.text.codec.cipher.StringDecryptor
import app.analytics.throttle.AppProxy
import app.analytics.throttle.DebugFlagStore
import app.analytics.hooks.FeatureFlags
import kotlin.experimental.xor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.codec.StringDecoder

internal suspend fun ConfigFetchCoroutine() {
    val debugParam = if (DebugFlagStore.hasFlagFile()) {
        StringDecoder.decode(byteArrayOf(), 59)
    } else {
        StringDecoder.decode(byteArrayOf(), 44)
    }

    val params = collectDeviceInfo()

    // the key bytes are chained by XOR; undo the chain from the last byte backwards
    val c = byteArrayOf()
    // Runs from index 6 down to 1 so each byte is XORed with its still-encoded predecessor; c[0]
    // then takes a fixed mask.
    var x = 6
    while (x >= 1) {
        c[x] = (c[x] xor c[x - 1])
        x--
    }
    c[0] = (c[0] xor 64.toByte())
    params.add(String(c, Charsets.UTF_8) to debugParam)

    val appInfo = AppProxy.appInfo
    params.add(StringDecoder.decode(byteArrayOf(), 226) to appInfo.buildType)
    params.add(StringDecryptor.decrypt(byteArrayOf(), 83) to appInfo.deviceId)

    val analyticsParam = if (FeatureFlags.isAnalyticsEnabled) {
        StringDecryptor.decrypt(byteArrayOf(), 182)
    } else {
        StringDecoder.decode(byteArrayOf(), 117)
    }
    params.add(StringDecryptor.decrypt(byteArrayOf(), 120) to analyticsParam)

    // sign sorts params in place and appends the signature pair before encoding the whole list.
    val token = sign(params)
    // The work above runs on the caller's dispatcher; only the token handoff switches to Main.
    withContext(Dispatchers.Main, FetchConfigLambda(token))
}
