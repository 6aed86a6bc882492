/*
 * Handles a failed config fetch, and is used as the error callback of that fetch. It first stamps
 * the failure time in the config store. It then maps the throwable's type to a one-entry parameter
 * map, sends that map as a tracked event and finally logs the error.
 */
package app.config.online

import android.net.ParseException
import app.analytics.throttle.EventDispatcher.EventTracker
import app.support.strings.codec.core.StringCipher
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import runtime.strings.StringDecoder

/**
 * Records the failure time, reports the failure as an event and logs it.
 */
object ExceptionReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        SessionManager.configStore.setLastFailTime(System.currentTimeMillis())
        val eventBytes = byteArrayOf()
        // Walks down from index 5 so each byte is XORed with its still-unchanged predecessor; byte
        // 0 is finished separately with its own constant.
        for (i in 5 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (47 xor eventBytes[0].toInt()).toByte()
        val event = String(eventBytes, Charsets.UTF_8)
        // Branches are tried in order, so a throwable matching none falls to the else entry; the
        // HTTP branch uses the status code as the value, e.g. 404 becomes "404".
        val params = when (e) {
            is HttpException -> mapOf(StringCipher.decode(byteArrayOf(), 245) to e.code().toString())
            is JsonParseException -> mapOf(StringDecoder.decode(byteArrayOf(), 77) to StringCipher.decode(byteArrayOf(), 131))
            is JSONException -> mapOf(StringDecoder.decode(byteArrayOf(), 208) to StringCipher.decode(byteArrayOf(), 207))
            is ParseException -> mapOf(StringCipher.decode(byteArrayOf(), 14) to StringDecoder.decode(byteArrayOf(), 199))
            is ConnectException -> mapOf(StringDecoder.decode(byteArrayOf(), 1) to StringCipher.decode(byteArrayOf(), 131))
            is UnknownHostException -> mapOf(StringCipher.decode(byteArrayOf(), 48) to StringDecoder.decode(byteArrayOf(), 42))
            is ApiResponseException -> mapOf(StringDecoder.decode(byteArrayOf(), 241) to StringCipher.decode(byteArrayOf(), 96) + e.respCode)
            else -> mapOf(StringDecoder.decode(byteArrayOf(), 232) to StringDecoder.decode(byteArrayOf(), 150))
        }
        EventTracker.track(event, params)

        // Same backward XOR pass as for the event name, over indices 11 down to 1.
        val messageBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        messageBytes[0] = (154 xor messageBytes[0].toInt()).toByte()
        SessionManager.logger.logError(e, String(messageBytes, Charsets.UTF_8))
    }
}
