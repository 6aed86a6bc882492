/*
 * Maps a millisecond timestamp to a line of text made of the prefix, the threshold in seconds or a
 * fixed word when it is -1, and one of two fixed labels. The first label is chosen only when
 * thresholdSeconds is positive and the timestamp is within that many seconds of now.
 */
package app.console

import app.text.StringDecryptor
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs
import oooOOooo.oo0OOO00.oOooo000

class RelativeTimeMapper(
    val thresholdSeconds: Long,
    val prefix: String
) : Function<Long, String> {
    override fun apply(value: Long): String {
        val v = value
        val label =
            if (thresholdSeconds > 0) {
                val diffSeconds =
                    abs(System.currentTimeMillis() - v) / 1000
                if (diffSeconds < thresholdSeconds) {
                    StringDecryptor.decrypt(byteArrayOf(), 154)
                } else {
                    oOooo000.oOOOOoo0(byteArrayOf(52), 109)
                }
            }else {
                oOooo000.oOOOOoo0(byteArrayOf(52), 109)
            }
        return prefix + oOooo000.oOOOOoo0(byteArrayOf(-53, -21), 241) +
                (if (thresholdSeconds != -1L) thresholdSeconds.toString() else
                    oOooo000.oOOOOoo0(byteArrayOf(), 182)) +
                StringDecryptor.decrypt(byteArrayOf(-43, -11), 249) +
                label
    }
}
