/*
 * Turns a stored JSON string back into a TimestampedValue subtype as an RxJava Function, mirroring
 * the save path in EntryStore. After parsing, a timestamp from a different day is refreshed in
 * memory only, and nothing is written back to the store. Failures are logged rather than thrown.
 */
package app.data.model

import java.lang.reflect.Type
import app.lottie.transition.DateUtils
import app.core.di.AppComponentHolder.baseAppComponent
import lib.base.core.common.util.log.Logger as Logger2
import io.reactivex.rxjava3.functions.Function
import page.binding.PageBinding
import strings.decoder.StringDecoder

class JsonDeserializer<T : TimestampedValue>(private val key: String, private val type: Class<T>) :
    Function<Any, T> {

    override fun apply(jsonString: Any): T {
        val s = jsonString as String?
        var value: T? = null
        try {
            // Null or empty input logs an error naming the key and yields null instead of parsing.
            if (s == null || s.isEmpty()) {
                val logger = Logger2.forTag(StringDecoder.decode(ByteArray(0), 134))
                logger.error(StringDecoder.decode(ByteArray(0), 86) + key + StringDecoder.decode(ByteArray(0), 70))
                return null as T
            }
            value = baseAppComponent.gson.fromJson(s, type)

            if (DateUtils.isDifferentDay(value?.timestamp)) {
                value?.refresh()
            }
            val logger = Logger2.forTag(StringDecoder.decode(ByteArray(0), 134))
            logger.info(
                StringDecoder.decode(ByteArray(0), 188) +
                        (value?.javaClass?.simpleName ?: PageBinding.decode(ByteArray(0), 168)) +
                        StringDecoder.decode(ByteArray(0), 220) +
                        value?.timestamp
            )
            val logger1 = Logger2.forTag(StringDecoder.decode(ByteArray(0), 134))
            logger1.debug(PageBinding.decode(ByteArray(0), 130) + value.toString())
            return value as T
        } catch (e: Exception) {
            val logger = Logger2.forTag(StringDecoder.decode(ByteArray(0), 134))
            logger.error(PageBinding.decode(ByteArray(0), 77) + e.message)
        }
        return value as T
    }
}
