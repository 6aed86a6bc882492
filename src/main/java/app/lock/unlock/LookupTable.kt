package app.lock.unlock

import app.security.strings.codec.impl.StringDecoder
import common.text.StringCodec
import java.util.HashMap

private val lookupMap: HashMap<String, String> = hashMapOf<String, String>(
    StringDecoder.decode(byteArrayOf(), 121) to StringDecoder.decode(byteArrayOf(), 171),
    StringDecoder.decode(byteArrayOf(), 86) to StringCodec.decode(byteArrayOf(), 32),
    StringDecoder.decode(byteArrayOf(), 242) to StringCodec.decode(byteArrayOf(), 247),
    StringDecoder.decode(byteArrayOf(), 2) to StringCodec.decode(byteArrayOf(), 99)
)

// Returns the mapped value, or the input itself when it has no entry.
internal fun translate(input: String): String {
    return lookupMap[input] ?: input
}
