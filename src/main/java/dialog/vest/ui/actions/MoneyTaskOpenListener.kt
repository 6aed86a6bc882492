/*
 * Click handler that reports the open, then asks SplashAdLoader to show a splash ad on the
 * dialog's child fragment manager and reacts to each AdStatus passed back.
 */
package dialog.vest.ui.actions

import android.view.View
import app.analytics.throttle.EventDispatcher
import app.shared.strings.StringDecoder
import app.support.helper.format.TextHelper
import ad.splash.callback.SplashAdLoader
import app.vest.lib.ui.report.TaskClickReporter
import app.lottie.transition.SourceManager as SourceUtils
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.diandroidwgx.tdpctsbanana.R

/**
 * 任务弹窗按钮点击：上报后展示开屏广告，并根据广告状态处理弹窗
 */
class MoneyTaskOpenListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        TaskClickReporter.reportOpen()
        SplashAdLoader.showSplash(StringDecoder.decode(byteArrayOf(), 251), dialog.childFragmentManager) { status: AdStatus ->
            when (status.ordinal) {
                3 -> {
                    // Tracks one event, then hands SourceActionLambda to SourceUtils.withSource so
                    // a second, source-dependent event can follow.
                    EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 151))
                    SourceUtils.withSource(SourceActionLambda)
                }

                6 -> {
                    // Result code -2 is set before dismissing; the state-loss dismiss lets this
                    // callback close the dialog even after state is saved.
                    dialog.setResultCode(-2)
                    dialog.dismissAllowingStateLoss()
                }

                7 -> {
                    // The same string resource is passed as both text arguments to
                    // TextHelper.applyText.
                    val emoji = dialog.getString(R.string.ix2)
                    val closeButton = dialog.binding.closeButton
                    TextHelper.applyText(byteArrayOf(), 196, emoji, emoji)
                }

                else -> {}
            }
        }
    }
}
