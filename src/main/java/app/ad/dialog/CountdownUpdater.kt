/*
 * Callback that takes a tick value and shows count minus that value minus one on the host's action
 * view; on the tick equal to count - 1 it enables the view, clears its text and swaps its
 * background.
 */
package app.ad.dialog

import net.diandroidwgx.tdpctsbanana.R

/**
 * 倒计时回调：显示剩余秒数，计时结束后启用按钮并更换背景
 */
class CountdownUpdater(
    val host: RewardDialogFragment,
    val count: Long
) : (Long) -> Unit {
    override fun invoke(remaining: Long) {
        // Example: count 5 and value 1 shows "3"; value 4 would show "0", but the branch below
        // clears it.
        host.binding.actionView.text = (count - remaining - 1).toString()
        if (remaining == count - 1) {
            host.binding.actionView.isEnabled = true
            host.binding.actionView.text = ""
            host.binding.actionView.apply {
                setBackgroundResource(R.drawable.f4s)
            }
        }
    }
}
