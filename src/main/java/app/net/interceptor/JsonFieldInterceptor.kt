/*
 * Rewrites every HTTP response body by reading it as text, passing it through expandNestedJson and
 * rebuilding the response with the original media type. expandNestedJson replaces a string field
 * holding JSON with the parsed object, after JsonStringCodec.normalize. If parsing fails, the
 * original text is kept and an analytics event naming the exception class is dispatched. Failure
 * events are throttled through lastReportTime.
 */
package app.net.interceptor

import app.analytics.throttle.EventDispatcher
import app.config.online.JsonStringCodec
import app.util.text.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import strings.codec.TextDecoder
import java.util.concurrent.TimeUnit

class JsonFieldInterceptor : Interceptor {
    /**
     * Holds the time of the last dispatched failure, shared by every call on this instance; it
     * starts at 0, so the first failure always reports.
     */
    var lastReportTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.proceed(chain.request())
        val responseBody = original.body
        val mediaType = responseBody?.contentType()
        // string() consumes the body, which is why a new body is built below; a missing body
        // becomes empty text, which JSONObject rejects, taking the catch path.
        val jsonString = responseBody?.string().orEmpty()
        var result = jsonString
        try {
            result = expandNestedJson(result)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // 如果连续发生异常则每 5 秒只上报一次
            if (now - lastReportTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportTime = now
                // Decodes the event name in place
                val eventBytes = byteArrayOf()
                for (i in 7 downTo 1) {
                    eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                }
                eventBytes[0] = (eventBytes[0].toInt() xor 226).toByte()
                EventDispatcher.dispatchEvent(
                    String(eventBytes, Charsets.UTF_8)
                    , mapOf(
                        StringDecoder.decode(byteArrayOf(), 223) to StringDecoder.decode(byteArrayOf(), 82),
                        TextDecoder.decode(byteArrayOf(), 82) to e.javaClass.simpleName
                    )
                )
            }
        }
        // Reached on both paths, so a failed expansion still returns the unchanged text.
        return original.newBuilder()
            .body(result.toResponseBody(mediaType))
            .build()
    }

    fun expandNestedJson(json: String): String {
        var result = json
        val root = JSONObject(json)
        if (root.has(TextDecoder.decode(byteArrayOf(), 74))) {
            // getString throws if the field is absent, and that exception reaches the catch in
            // intercept.
            val dataStr = root.getString(StringDecoder.decode(byteArrayOf(), 115))
            if (dataStr.isNotEmpty()) {
                val normalized = JsonStringCodec.normalize(dataStr)
                val dataObj = JSONObject(normalized)
                root.put(StringDecoder.decode(byteArrayOf(), 127), dataObj)
                // Re-serializes the whole root, so formatting can differ from the input even where
                // only one field changed.
                result = root.toString()
            }
        }
        return result
    }
}
