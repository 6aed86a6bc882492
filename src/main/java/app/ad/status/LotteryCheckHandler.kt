/*
 * When invoked, ignores the code and clicks the lottery screen's help view if the fragment's
 * turntable data is marked active; a missing value or flag throws.
 */
package app.ad.status

import app.client.core.lottery.databinding.LotteryActivityDjhBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 数据标记为激活时自动触发按钮点击
 */
class LotteryCheckHandler(private val fragmentHolder: LotteryFragment.Checker) : (Int) -> Unit {
    override fun invoke(code: Int) {
        val fragment = fragmentHolder.fragment
        if (fragment.lotteryViewModel.turntableLiveData.getValue()?.active!!) {
            (fragment.binding as LotteryActivityDjhBinding).content.help.performClick()
        }
    }
}
