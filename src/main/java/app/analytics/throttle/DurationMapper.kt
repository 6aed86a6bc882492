package app.analytics.throttle

import app.cache.room.KeyValueStore as Checks
import app.cache.room.repo.KvRepository
import app.support.text.codec.bytes.ByteDecoder
import lib.base.core.common.util.log.Logger
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oo0o0OOO
import oO00o00O.o0O000O0.o0O000O0.oOoOoOo.o0O000O0
import reporting.ErrorMessage
import strings.codec.StringDecoder

/**
 * Maps an elapsed duration to a completion: above the threshold it completes at once,
 * otherwise it records the current time under the tag.
 */
class DurationMapper(val tag: String) : oo0o0OOO<Long, o0O000O0> {
    override fun apply(t: Long): o0O000O0 {
        return if (t > 1000L) {
            Logger.get().warn(
                ByteDecoder.decode(byteArrayOf(), 211) + tag +
                    StringDecoder.decode(byteArrayOf(), 250) + t
            )
            oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oO0ooO0O.o0O000O0.o0O000O0.o0O000O0
        } else {
            val now = System.currentTimeMillis()
            Logger.get().info(
                ByteDecoder.decode(byteArrayOf(), 20) + tag +
                    StringDecoder.decode(byteArrayOf(), 152) + now
            )
            ErrorMessage.report(ByteDecoder.decode(byteArrayOf(), 52))
            Checks.putLong(tag, now)
            val pending = KvRepository.getInstance().putTime(tag, now)
            oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oO0ooO0O.oO0ooO0O.o0oOoOOO(pending, ConstantMapper)
        }
    }
}
