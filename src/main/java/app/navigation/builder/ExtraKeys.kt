/*
 * Holds the string keys that FragmentIntentBuilder.launch uses when it writes launch options into
 * the shared AppComponentStore. Each key is computed once, on first use of the object, from a byte
 * array and a per-key integer passed to LogMessages, XorStrings or StringDecoder, and then stays
 * fixed for the process. Field initializers and the init block run in declaration order, so the
 * init block runs after ANIMATED_KEY and before FLAGS_KEY.
 */
package app.navigation.builder

import app.log.text.LogMessages
import app.lottie.strings.XorStrings
import common.text.StringDecoder

/**
 * Keys under which [FragmentIntentBuilder] stores its launch options.
 */
object ExtraKeys {
    /**
     * The String is built from the same array after decodeInPlace returns, so whatever that call
     * leaves in the array becomes the key.
     */
    val TAG_KEY = byteArrayOf().let {
        LogMessages.decodeInPlace(it, 150)
        String(it, Charsets.UTF_8)
    }
    val FRAGMENT_KEY = byteArrayOf().let { XorStrings.decode(it, 22, it, Charsets.UTF_8) }
    val CLEAR_TOP_KEY = byteArrayOf().let { XorStrings.decode(it, 22, it, Charsets.UTF_8) }
    val KEEP_STACK_KEY = byteArrayOf().let { XorStrings.decode(it, 113, it, Charsets.UTF_8) }
    val ANIMATED_KEY = byteArrayOf().let { XorStrings.decode(it, 61, it, Charsets.UTF_8) }

    init {
        // The decoded value is not kept.
        val bytes = byteArrayOf()
        LogMessages.decodeInPlace(bytes, 80)
        String(bytes, Charsets.UTF_8)
    }

    val FLAGS_KEY = byteArrayOf().let { XorStrings.decode(it, 144, it, Charsets.UTF_8) }
    val FLAGS_EXTRA_KEY = byteArrayOf().let { XorStrings.decode(it, 197, it, Charsets.UTF_8) }
    val TRANSITION_KEY = byteArrayOf().let { XorStrings.decode(it, 122, it, Charsets.UTF_8) }
    val ENTER_ANIM_KEY = byteArrayOf().let { XorStrings.decode(it, 129, it, Charsets.UTF_8) }
    val EXIT_ANIM_KEY = byteArrayOf().let { XorStrings.decode(it, 87, it, Charsets.UTF_8) }
    val POP_ENTER_ANIM_KEY = byteArrayOf().let { XorStrings.decode(it, 254, it, Charsets.UTF_8) }
    val POP_EXIT_ANIM_KEY = byteArrayOf().let { XorStrings.decode(it, 188, it, Charsets.UTF_8) }
    val REQUEST_CODE_KEY = byteArrayOf().let { XorStrings.decode(it, 80, it, Charsets.UTF_8) }
    /**
     * These three keys come from StringDecoder.decode, whose result is used directly.
     */
    val SPARE_KEY = StringDecoder.decode(byteArrayOf(), 40)
    val KEY_FLOW_PATH = StringDecoder.decode(byteArrayOf(), 41)
    val USE_SHADOW_KEY = StringDecoder.decode(byteArrayOf(), 42)
}
