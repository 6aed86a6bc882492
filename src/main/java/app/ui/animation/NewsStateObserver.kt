/*
 * Watches a news state stream on the lock screen activity. When a value arrives whose ordinal is
 * 2, it reports a keyed value and an event to the stats reporter. It then observes the activity's
 * lifecycle with a launcher that swaps in the news fragment.
 */
package app.ui.animation

import androidx.lifecycle.Observer
import app.stats.StatsReporter
import app.ui.util.lifecycleOf
import com.tz.gg.zz.lock.empty.NewsState
import app.lockscreen.LockScreenActivity

internal class NewsStateObserver<T>(private val owner: LockScreenActivity) : Observer<T> {
    override fun onChanged(o: T) {
        val state = o as NewsState?
        if (state != null && state.ordinal == 2) {
            // Undo the chained XOR encoding of the event key
            val bs = byteArrayOf()
            // Indexes run up to 17, so the array must hold at least 18 bytes; the second loop
            // below needs 19.
            for (i in 17 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (32 xor bs[0].toInt()).toByte()
            StatsReporter.logValue(String(bs, Charsets.UTF_8), owner.stringFor(237))
            val bs1 = byteArrayOf()
            for (i in 18 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (bs1[0].toInt() xor 145).toByte()
            StatsReporter.logEvent(String(bs1, Charsets.UTF_8))
            with(owner) {
                owner.lifecycleOf().observe(FragmentLauncher(this))
            }
        }
    }
}
