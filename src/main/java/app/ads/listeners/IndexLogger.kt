/*
 * Prints a log line made of a decoded prefix, a second decoded part and the given index, closed
 * with ']'.
 */
package app.ads.listeners

import app.boot.monitor.PrefKeys
import app.codec.ByteStrings

object IndexLogger : (Int) -> Unit {
  override fun invoke(idx: Int) {
    // The logger is fetched again on every call rather than cached.
    val logger = PrefKeys.logger()
    // Decodes the prefix bytes in place.
    val bs = byteArrayOf()
    for (i in 18 downTo 1) {
      bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
    }
    bs[0] = (42 xor bs[0].toInt()).toByte()
    val sb =
      StringBuilder(String(bs, Charsets.UTF_8))
        .append(ByteStrings.decode(byteArrayOf(), 16))
        .append(idx)
    logger.print(sb.append(']').toString())
  }
}
