/*
 * Observes turntable animation events. A start logs and increments the fragment's spinCount; an
 * end logs and then grants turntable gold. On every fifth completed spin, it instead resets the
 * counter and shows a splash ad. The ad's status callback then decides the outcome: ordinal 3
 * tracks an event, ordinal 6 claims the gold, ordinal 7 shows a toast, and any other status does
 * nothing.
 */
package app.ad.status

import androidx.lifecycle.Observer
import ad.splash.callback.SplashAdLoader as AdRequestManager
import animation.objectanimator.AnimationEvent
import app.config.claim.GoldRepository
import app.analytics.throttle.EventDispatcher.EventTracker
import app.ui.lifecycle.LifecycleRunner
import app.util.codec.StringCodec
import app.util.toast.ToastUtil
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType

import net.diandroidwgx.tdpctsbanana.R

import oooOOooo.oo0OOO00.oOooo000

/**
 * 监听转盘的开始与结束事件
 */
class LotteryResultObserver<T>(private val fragmentRef: GroupChatsProducer) : Observer<T> {
    override fun onChanged(t: T) {
        // Any value that is not an AnimationEvent makes this cast throw.
        val event: AnimationEvent = t as AnimationEvent
        if (event.isStart()) {
            // 用户开始抽奖了
            LotteryFragment.getFragmentLogger(fragmentRef.fragment)
                .log(oOooo000.oOOOOoo0(byteArrayOf(), 223))
            fragmentRef.fragment.spinCount++
        } else if (event.isEnd()) {
            // 用户结束抽奖了
            LotteryFragment.getFragmentLogger(fragmentRef.fragment)
                .log(oOooo000.oOOOOoo0(byteArrayOf(), 46))

            GoldRepository.getLimitProvider(GoldType.TURNTABLE)?.retryCount
            val fragment: LotteryFragment = fragmentRef.fragment
            // Example: the count rises at each start, so the fifth end sees 5. Ends one to four
            // claim gold directly; the fifth resets the count to 0, and gold then depends on the
            // ad reporting ordinal 6.
            if (fragment.spinCount == 5) {
                // 每累计5次抽奖展示一次广告
                fragment.spinCount = 0
                AdRequestManager.showSplash(
                    StringCodec.decode(byteArrayOf(), 82), fragment.childFragmentManager,
                    adPageControlCallback@{ adStatus ->
                        when (adStatus.ordinal) {
                            3 -> {
                                EventTracker.onEvent(oOooo000.oOOOOoo0(byteArrayOf(), 68))
                            }
                            6 -> {
                                // The claim is posted through LifecycleRunner rather than run
                                // inline, and the fragment is read again inside the posted block.
                                LifecycleRunner.of(fragmentRef.fragment).post {
                                    // 显示金币弹窗
                                    val fragment: LotteryFragment = fragmentRef.fragment
                                    fragment.claimGold(GoldType.TURNTABLE)
                                }
                            }
                            7 -> {
                                val toast = fragmentRef.fragment.getString(R.string.ix2)
                                ToastUtil.show(byteArrayOf(), 196, toast, toast)
                            }
                        }
                    })
            } else {
                // 金币弹窗
                fragment.claimGold(GoldType.TURNTABLE)
            }
        }
    }
}
