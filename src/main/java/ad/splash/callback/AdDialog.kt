/*
 * Shows a wrap-content dialog with a transparent background that loads a splash ad into its
 * container for placementId. The first time a placement is seen, its id is only added to the
 * shared AdConfigHolder collection and the dialog closes at once. Later showings load the ad.
 * Status callbacks from the loader drive logging and close the dialog, and the close icon also
 * dismisses it.
 */
package ad.splash.callback

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.banner.BannerView
import app.ad.splash.feature.databinding.BigBinding
import app.settings.store.AppLogger
import app.dialog.base.IntDialogFragment
import lib.base.core.common.util.log.Logger as DebugLogger
import app.sdk.ad.load.core.AdConfigHolder
import app.sdk.init.throttleClicks
import app.text.codec.string.impl.PageDecoder
import base.text.StringDecoder

/**
 * 广告弹窗，支持广告场景展示
 */
class AdDialog : IntDialogFragment() {

    var placementId = StringDecoder.decode(byteArrayOf(), 90)
    /**
     * createBinding assigns this, and onViewCreated reads it afterwards.
     */
    lateinit var binding18: BigBinding

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 113)
        }
    }

    override val width: Int get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(0)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return BigBinding.inflate(inflater, parent, false).also {
            binding18 = it
        }
    }

    override fun onDestroyView() {
        // The background alpha is reset before the base class tears down the view.
        setBackgroundAlpha(-1)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 广告位未记录时先记录并关闭弹窗，已记录时才加载广告
        val shouldLoad = if (!AdConfigHolder.get().contains(placementId)) {
            AdConfigHolder.get().add(placementId)
            false
        } else {
            true
        }
        if (shouldLoad) {
            // The status callback may come after the host state has been saved, so the dialog
            // closes with dismissAllowingStateLoss to avoid an IllegalStateException.
            SplashAdLoader.loadSplash(
                placementId, binding18.adContainer, this, BannerView()
            ) { status ->
                Log.d(StringDecoder.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 194) + status)
                // 按 AdStatus 的序号处理
                when (status.ordinal) {
                    3 -> {
                        DebugLogger.log(PageDecoder.decode(byteArrayOf(), 176))
                        AppLogger.logStop()
                    }
                    4 -> {
                        AppLogger.logStart()
                    }
                    // Status ordinal 7 closes the dialog. Any ordinal other than 3, 4 or 7 is
                    // ignored.
                    7 -> {
                        dismissAllowingStateLoss()
                    }
                    else -> {}
                }
            }
        } else {
            dismissAllowingStateLoss()
        }
        // Tapping the close icon logs through AppLogger.logError and then dismisses the dialog,
        // whether or not an ad was loaded.
        throttleClicks(binding18.closeIcon) {
            AppLogger.logError()
            dismissAllowingStateLoss()
        }
    }

    /**
     * This override is empty, so this class takes no action when the ad finishes.
     */
    override fun onAdFinished() {}
}
