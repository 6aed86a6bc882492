package app.ad.status

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 数据标记为激活时自动触发按钮点击
 */
class LotteryCheckHandler(private val fragmentHolder: LotteryFragment.Checker) : (Int) -> Unit {
    override fun invoke(code: Int) {
        val fragment = fragmentHolder.fragment
        if (fragment.viewModel5.lotteryInfo.getValue()?.active!!) {
            fragment.binding.turntableLayout.startButton.performClick()
        }
    }
}
