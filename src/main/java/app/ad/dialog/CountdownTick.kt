/*
 * Updates an AdDialog's countdown text on each tick and, on the last tick, clears the text and
 * shows the close view.
 */
package app.ad.dialog

import android.view.View

class CountdownTick(private val presenter: AdDialog, private val totalSeconds: Long) : (Long) -> Unit {
    override fun invoke(seconds: Long) {
        with(presenter.binding) {
            // With totalSeconds 5, ticks 0 to 3 show 4, 3, 2 and 1; tick 4 would show 0, but the
            // text is cleared instead.
            countdownText.text = (totalSeconds - seconds - 1).toString() //显示倒计时
            if (seconds == totalSeconds - 1) { //如果结束
                countdownText.text = "" //清空文本
                closeView.visibility = View.VISIBLE //显示关闭按钮
            }
        }
    }
}
