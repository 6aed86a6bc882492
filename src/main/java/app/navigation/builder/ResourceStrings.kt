/*
 * Holds string constants, each computed once on first use of the object from a LogMessages,
 * XorStrings, StringDecoder or StringDecryptor call. FragmentIntentBuilder.launch compares its tag
 * against NO_ANIMATION_TAG to choose its no-animation start path. Field initializers and the init
 * block run in declaration order, so the init block runs after MASKED_VALUE and before
 * KEYED_VALUE.
 */
package app.navigation.builder

import app.log.text.LogMessages
import app.lottie.strings.XorStrings
import app.presenter.common.decoding.strings.StringDecryptor
import common.text.StringDecoder

/**
 * Decoded string constants.
 */
object ResourceStrings {
    val LOADED_VALUE = LogMessages.loadString()
    val INLINE_VALUE = byteArrayOf().let {
        LogMessages.decodeInPlace(it, 65)
        String(it, Charsets.UTF_8)
    }
    val NO_ANIMATION_TAG = byteArrayOf().let { XorStrings.decode(it, 253, it, Charsets.UTF_8) }
    val XOR_VALUE = byteArrayOf().let { XorStrings.decode(it, 162, it, Charsets.UTF_8) }
    val MASKED_VALUE = byteArrayOf().let { XorStrings.decode(it, 155, it, Charsets.UTF_8) }

    init {
        // The decoded value is not kept.
        StringDecryptor.decrypt(byteArrayOf(), 97)
    }

    val KEYED_VALUE = byteArrayOf().let { XorStrings.decode(it, 135, it, Charsets.UTF_8) }
    val DECODED_VALUE = StringDecoder.decode(byteArrayOf(), 81)
    val DECRYPTED_VALUE = StringDecryptor.decrypt(byteArrayOf(), 220)
    val CIPHER_VALUE = StringDecryptor.decrypt(byteArrayOf(), 19)
    val CATEGORY = StringDecryptor.decrypt(byteArrayOf(), 21)
}
