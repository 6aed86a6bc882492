/*
 * Mirrors each remaining value into WelfareTimer.remaining and sets claimed once the value reaches
 * zero or less.
 */
package app.common.lib.feature.impl.welfare

class WelfareTickHandler(val total: Long) : (Long) -> Unit {
    override fun invoke(remaining: Long) {
        WelfareTimer.remaining.value = remaining
        if (remaining <= 0L) {
            WelfareTimer.claimed = true
        }
    }
}
