/*
 * Base for full-screen dialogs with a transparent background that hold back content while an ad is
 * showing. setValue passes a value to the parent's postValue unless isAdShowing() and
 * restoreEnabled are both true; in that case it stores the value in pendingValue. If an ad is
 * showing, dismissAllowingStateLoss hands control to SplashAdLoader.showSplash and acts on the
 * status it reports. On status 6 or 7 it replays the stored value and then closes; on status 3 it
 * only reports the current pop type.
 */
package app.ad.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.WindowManager
import app.state.PopState
import ad.splash.callback.SplashAdLoader
import app.analytics.throttle.EventDispatcher
import app.dialog.base.BindingDialogFragment
import app.log.text.LogMessages
import app.util.strings.codec.impl.TextDecoder
import com.mc.cpyr.running.common.gen.pop.PopType
import lib.text.StringDecoder

/**
 * 广告弹窗基类
 */
abstract class BaseAdDialogFragment<T> : BindingDialogFragment<T>() {

    // 根据业务判断广告是否正在展示
    abstract fun isAdShowing(): Boolean

    // 广告展示期间是否允许恢复展示
    var restoreEnabled: Boolean = true

    // 等待广告结束后再赋值弹窗内容
    var pendingValue: T? = null

    /**
     * Width and height are both MATCH_PARENT, so the window fills the screen and the transparent
     * background lets the dim set in onStart cover it.
     */
    override val width: Int get() {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override val height: Int get() {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onStart() {
        super.onStart()
        // The safe calls skip the dim when there is no dialog or window yet.
        dialog?.window?.let { window ->
            window.attributes = window.attributes?.apply {
                this.dimAmount = 0.8f //背景透明度
            }
        }
    }

    open fun setValue(value: T) {
        // Both flags are needed: once restoreEnabled is false, values post at once even while
        // isAdShowing() still returns true.
        if (isAdShowing() && restoreEnabled) {
            // 广告展示期间先暂存内容
            pendingValue = value
            return
        }
        super.postValue(value)
    }

    /**
     * Does nothing by default; onDestroyView calls it so subclasses can release pending state.
     */
    open fun clearPending() {
    }

    override fun dismissAllowingStateLoss() {
        // 如果广告正在展示，则需要先处理广告
        if (isAdShowing()) {
            // 需要判断广告状态，并给予处理
            SplashAdLoader.showSplash(StringDecoder.decode(byteArrayOf(), 217), childFragmentManager) { status ->
                when (LogMessages.statusIndex(byteArrayOf(), 223, status)) {
                    // Status 3 only reports the pop type, skipping EMPTY; it neither dismisses the
                    // dialog nor touches pendingValue.
                    3 -> {
                        PopState.popType.takeIf {
                            it != PopType.EMPTY
                        }?.let {
                            if (it == PopType.ANSWER) {
                                val builder = StringBuilder()
                                    .append(TextDecoder.decode(byteArrayOf(), 67))
                                    .append(it.value)
                                val text = LogMessages.textOf(byteArrayOf(), 86, builder)
                                LogMessages.logSignedPair(
                                    StringDecoder.decode(byteArrayOf(), 52),
                                    StringDecoder.decode(byteArrayOf(), 186),
                                    text
                                )
                            } else {
                                EventDispatcher.track(
                                    TextDecoder.decode(byteArrayOf(), 199) + it.value + TextDecoder.decode(byteArrayOf(), 23)
                                )
                            }
                        }
                    }

                    // restoreEnabled must be cleared before the replay. If it were still true
                    // while the ad shows, setValue would just store the value again and nothing
                    // would post. super bypasses this override, so closing does not re-enter the
                    // ad branch.
                    6 -> {
                        // 恢复暂存的内容后关闭
                        restoreEnabled = false
                        pendingValue?.let { value -> setValue(value) }
                        super.dismissAllowingStateLoss()
                    }

                    // Status 7 takes the same steps as status 6.
                    7 -> {
                        // 恢复暂存的内容后关闭
                        restoreEnabled = false
                        pendingValue?.let { value -> setValue(value) }
                        super.dismissAllowingStateLoss()
                    }
                }
            }
        } else {
            // With no ad showing, the dialog closes at once.
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * clearPending runs after the parent's teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearPending()
    }
}
