/*
 * A process-wide singleton that maps substrings to translations, filled through put and queried
 * through lookup, which answers through a callback.
 */
package app.translate

import lib.base.core.common.util.log.Logger as Logger2
import app.text.codec.impl.alt.AltStringDecoder
import support.codec.StringDecoder

class TranslationTable {

    companion object {
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TranslationTable()
        }

        fun getInstance(): TranslationTable {
            return instanceLazy.value
        }
    }

    private val translations = HashMap<String, String>()

    /**
     * Returns the value of the first key contained in text, in HashMap iteration order, so with
     * keys "ab" and "abc" and text "abcd" either may win. An empty value or no match calls back
     * with an empty string, and the callback runs synchronously.
     */
    fun lookup(text: String, callback: (String) -> Unit) {
        var translation: String? = null

        for (key in translations.keys) {
            if (text.contains(key)) {
                translation = translations[key] ?: ""
                break
            }
        }

        if (!translation.isNullOrEmpty()) {
            val logger = Logger2.getLogger(AltStringDecoder.decode(byteArrayOf(), 101))
            logger.log(text + StringDecoder.decode(byteArrayOf(), 39) + translation)

            callback(translation)
        } else {
            val logger = Logger2.getLogger(AltStringDecoder.decode(byteArrayOf(), 101))
            logger.error(text + StringDecoder.decode(byteArrayOf(), 212))

            callback("")
        }
    }

    @Synchronized
    fun put(key: String, value: String): TranslationTable {
        translations[key] = value

        val logger = Logger2.getLogger(AltStringDecoder.decode(byteArrayOf(), 101))
        logger.log(AltStringDecoder.decode(byteArrayOf(), 207) + translations)

        // Returns the shared singleton, so puts can be chained off getInstance().
        return instanceLazy.value
    }
}
