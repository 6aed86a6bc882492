/*
 * Turns a config API response into its payload inside an RxJava map step. On code 200 it puts a
 * launched coroutine job into the shared ref, where the consumer holding the same ref can reach
 * it, and returns the data. Any other code becomes an ApiResponseException whose message joins a
 * fixed prefix, the code and the server message.
 */
package app.config.online

import app.support.strings.codec.core.StringCipher
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Returns the config of a response with code 200 and launches a coroutine with that response;
 * any other code fails with [ApiResponseException].
 */
class ResponseMapper(private val refHolder: Ref.ObjectRef<Any?>) :
    Function<ApiResponse<OnlineConfig>, OnlineConfig> {
    override fun apply(response: ApiResponse<OnlineConfig>): OnlineConfig {
        if (response.code == 200) {
            // The job is stored before returning, so the ref is already set when downstream steps
            // receive the config.
            refHolder.element = GlobalScope.launch(block = ConfigApplyTask(response, null))
            // A 200 response with null data throws here instead of returning.
            return response.data!!
        }
        val prefixBytes = byteArrayOf()
        for (i in 23 downTo 1) {
            prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
        }
        prefixBytes[0] = (8 xor prefixBytes[0].toInt()).toByte()
        val message = StringBuilder()
            .append(String(prefixBytes, Charsets.UTF_8))
            .append(' ')
            .append(response.code)
            .append(StringCipher.decode(byteArrayOf(), 236))
            .append(response.msg)
            .toString()
        // A null msg becomes an empty string in the exception, while the text above appends it as
        // "null".
        throw ApiResponseException(message, response.code, response.msg ?: "")
    }
}
