/*
 * Builds signed request bodies for the coin and reward endpoints and sends them through the API
 * obtained from CoinsApiProvider. Each call computes a sign from device fields plus call-specific
 * values, fills a params object with the same device fields via prefill, serializes it with Gson,
 * Base64Url-encodes the JSON and wraps it as a request body. The sign and the body read
 * DeviceHelper separately, so both must see the same device values within one call.
 */
package app.api.signed

import app.ad.params.AuthParams
import app.ad.params.BaseParams
import app.ad.params.EcpmParams
import app.ad.params.OrderParams
import app.ad.params.RewardParams
import app.analytics.throttle.AppProxy
import app.core.di.AppComponentHolder
import lib.base.core.common.util.log.Logger
import app.coins.api.CoinsApiProvider
import app.coins.api.model.ActivityConfig
import app.coins.api.model.ApiResponse
import app.coins.api.model.ApiResponse2
import app.coins.api.model.ClaimResult
import app.coins.api.model.CoinsResponse
import app.coins.api.model.DailyRewardState
import app.coins.api.model.WithdrawResponse
import app.util.codec.TextDecoder
import app.util.text.SignText
import ad.splash.callback.SplashAdLoader
import codec.strings.StringDecoder
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8

class ApiClient {

    // 填充公共设备参数
    fun <T : BaseParams> T.prefill(): T = apply {
        // Returns the same receiver, so callers can chain more assignments in apply; lsn is stored
        // as its string form.
        appId = AppProxy.DeviceHelper.appId
        lsn = AppProxy.DeviceHelper.lsn.toString()
        prjId = AppProxy.DeviceHelper.prjId
        imei = AppProxy.DeviceHelper.imei
        channel = AppProxy.DeviceHelper.channel
    }

    /**
     * Looked up from the component holder on every access, so each request uses the Gson the
     * holder has at that moment.
     */
    val gson: Gson get() = AppComponentHolder.baseAppComponent.gson

    // 设备字段与参数拼接后取 MD5 作为签名
    fun buildSign(
        timestamp: String = "",
        packageName: String = "",
        openId: String = "",
        additional: String = ""
    ): String {
        // The sign text is appId, prjId, channel, lsn, imei, then the four arguments in parameter
        // order; with every argument left at its default, only the device fields enter it.
        val sb = StringBuilder().apply {
            append(AppProxy.DeviceHelper.appId)
            append(AppProxy.DeviceHelper.prjId)
            append(AppProxy.DeviceHelper.channel)
            append(AppProxy.DeviceHelper.lsn.toString())
            append(AppProxy.DeviceHelper.imei)
            append(timestamp)
            append(packageName)
            append(openId)
            append(additional)
        }
        val concat = SignText.buildWithSuffix(byteArrayOf(), 118, sb)
        val logger2 = Logger.create(TextDecoder.decode(byteArrayOf(), 196))
        // okio hashes the UTF-8 bytes of the suffixed text and renders the MD5 digest as 32
        // lowercase hex characters.
        val signed = concat.encodeUtf8().md5().hex()
        logger2.log(TextDecoder.decode(byteArrayOf(), 77) + signed + "]")
        return signed
    }

    // 请求体为 JSON 的 Base64Url 编码
    suspend fun submitSignedRequest(openId: String): CoinsResponse {
        // Read once so the same millisecond string goes into both the sign and the body.
        val timestamp = System.currentTimeMillis().toString()
        val pack = AppProxy.DeviceHelper.packageName
        val sign = buildSign(timestamp, pack, openId, "")
        // The JSON is Base64Url-encoded before wrapping; if the media type string does not parse,
        // toMediaTypeOrNull gives null and the body has no content type.
        return CoinsApiProvider.instance.getApi().getVideoWelfare(
            gson.toJson(
                AuthParams().prefill().apply {
                    this.sign = sign; this.timestamp = timestamp
                    this.openId = openId; this.packageName = pack
                }
            ).encodeUtf8().base64Url().toRequestBody(
                StringDecoder.decode(byteArrayOf(), 79).toMediaTypeOrNull()
            )
        )
    }

    suspend fun queryWithTimestamp(): ApiResponse<String> {
        val timestamp = System.currentTimeMillis().toString()
        // The splash loader's load count is sent as the ecpm field and also signed in the
        // additional slot, after the timestamp.
        val ecpm = SplashAdLoader.loadCount.toString()
        val sign = buildSign(timestamp, additional = ecpm)
        return CoinsApiProvider.instance.getApi().getCoinCon(
            gson.toJson(
                EcpmParams().prefill().apply { this.sign = sign; this.ecpm = ecpm; this.timestamp = timestamp }
            ).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(), 129).toMediaTypeOrNull())
        )
    }

    suspend fun postUserRequest(openId: String, amount: String): WithdrawResponse {
        val pack = AppProxy.DeviceHelper.packageName
        // Signed inline rather than through buildSign: there is no timestamp, the tail is openId,
        // packageName, amount, and SignText gets a different suffix argument.
        val sb = StringBuilder()
            .append(AppProxy.DeviceHelper.appId)
            .append(AppProxy.DeviceHelper.prjId)
            .append(AppProxy.DeviceHelper.channel)
            .append(AppProxy.DeviceHelper.lsn.toString())
            .append(AppProxy.DeviceHelper.imei)
            .append(openId)
            .append(pack)
            .append(amount)
        val concat = SignText.buildWithSuffix(byteArrayOf(), 171, sb)
        val logger2 = Logger.create(TextDecoder.decode(byteArrayOf(), 196))
        val sign = concat.encodeUtf8().md5().hex()
        logger2.log(TextDecoder.decode(byteArrayOf(), 76) + sign + "]")
        return CoinsApiProvider.instance.getApi().deductCoins(
            gson.toJson(
                OrderParams().prefill().apply { this.openId = openId; this.packageName = pack; coins = amount; this.sign = sign }
            ).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(), 141).toMediaTypeOrNull())
        )
    }

    suspend fun postSignedForm(type: String, coins: String, isDouble: String, timestamp: String): ClaimResult {
        // Arguments bind by position, so the sign text ends with type, coins, isDouble, timestamp
        // in that order, whatever buildSign's parameter names say.
        val sign = buildSign(type, coins, isDouble, timestamp)
        val prefilled = RewardParams().prefill()
        return CoinsApiProvider.instance.getApi().withdraw(
            gson.toJson(
                prefilled.apply {
                    this.type = type; this.coins = coins; this.timestamp = timestamp
                    this.isDouble = isDouble; this.sign = sign
                }
            ).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(), 193).toMediaTypeOrNull())
        )
    }

    suspend fun fetchConfig(): ApiResponse<ActivityConfig> {
        // Defaults only, so the sign covers the device fields alone, and the body holds just the
        // prefilled fields and the sign.
        val sign = buildSign()
        val prefilled = BaseParams().prefill()
        return CoinsApiProvider.instance.getApi().getAppConfig(
            gson.toJson(
                prefilled.apply { this.sign = sign }
            ).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(), 171).toMediaTypeOrNull())
        )
    }

    suspend fun fetchStatus(): ApiResponse<DailyRewardState> {
        // Signed and built like fetchConfig; only the endpoint and the media type argument differ.
        val sign = buildSign()
        val prefilled = BaseParams().prefill()
        return CoinsApiProvider.instance.getApi().queryCoins(
            gson.toJson(
                prefilled.apply { this.sign = sign }
            ).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(), 183).toMediaTypeOrNull())
        )
    }

    suspend fun fetchVersion(): WithdrawResponse {
        // Signed and built like fetchConfig, but sent to getHistory and returned as a
        // WithdrawResponse.
        val sign = buildSign()
        val prefilled = BaseParams().prefill()
        return CoinsApiProvider.instance.getApi().getHistory(
            gson.toJson(
                prefilled.apply { this.sign = sign }
            ).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(), 252).toMediaTypeOrNull())
        )
    }

    suspend fun fetchAppInfo(): ApiResponse2 {
        // Signed and built like fetchConfig; only the endpoint, media type argument and response
        // type differ.
        val sign = buildSign()
        val prefilled = BaseParams().prefill()
        return CoinsApiProvider.instance.getApi().getCoinsConfig(
            gson.toJson(
                prefilled.apply { this.sign = sign }
            ).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(), 233).toMediaTypeOrNull())
        )
    }

    companion object
}
