/*
 * Wraps a dialog display in a CountdownRunnable and posts it through a WatchVideoPresenter tied to
 * the given lifecycle owner, but only while UpdateScheduler.enabled is true. Otherwise it logs and
 * reports a string-resource message, and no dialog is shown.
 */
package app.ad.dialog

import android.app.Application
import app.core.di.AppComponentHolder
import app.dialog.presenter.WatchVideoPresenter
import app.dialog.base.IntDialogFragment
import app.log.text.LogMessages
import app.work.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import app.work.UpdateScheduler
import app.work.notice.MessageReporter
import net.diandroidwgx.tdpctsbanana.R
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

class CountdownPresenter(lifecycleOwner: LifecycleOwner) {
    companion object {
    }

    /**
     * 应用上下文
     */
    @JvmField val appContext: Application = AppComponentHolder.baseAppComponent.application

    /**
     * 广告框宿主
     */
    @JvmField var host = lifecycleOwner

    /**
     * 广告框调度器
     */
    @JvmField var scheduler = WatchVideoPresenter(lifecycleOwner)

    /**
     * 通过调度器显示对话框
     * @param dialog 广告对话框
     * @param fragments 碎片管理器
     * @param tag 广告对话框标签
     * @param click 结果回调
     */
    fun startCountdown(dialog: IntDialogFragment, fragments: FragmentManager, tag: String, click: (Int) -> Unit) {
        if (UpdateScheduler.enabled) {
            // The dialog is not shown here; it appears when the scheduler runs the posted
            // runnable, and click receives the dialog's result at that point.
            scheduler.post(CountdownRunnable(dialog, fragments, tag, click))
        } else {
            LogMessages.tag(StringDecoder.decode(byteArrayOf(), 148)).log(StringDecoder.decode(byteArrayOf(), 111))
            val message = appContext.getString(R.string.w1o)
            // The same resource text is passed as both message arguments.
            MessageReporter.report(byteArrayOf(), 196, message, message)
        }
    }
}
