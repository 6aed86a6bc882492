/*
 * Puts an ad view into the parent layout of an OverlayHost reached through a soft reference, and
 * resolves that host's Activity or Context. Every accessor goes through currentHost, so once the
 * reference is unset or cleared, the getters return null and attachView throws.
 */
package app.ad.nativeview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import app.ui.overlay.OverlayHost
import app.sdk.core.ad.ViewAttacher
import java.lang.ref.SoftReference
import runtime.strings.StringDecoder

/**
 * 广告容器，把广告 View 放入宿主的父布局
 */
class AdActivityContainer : ViewAttacher {
    /**
     * Must be assigned before attachView is called; being soft, the host may be reclaimed under
     * memory pressure.
     */
    @JvmField
    var containerRef: SoftReference<OverlayHost>? = null

    fun currentHost(): OverlayHost? {
        return this.containerRef?.get()
    }

    override val activity: Activity?
        get() {
            // Prefers the host's own activity, then the parent view's context if it is an Activity
            // or if its immediate base context is one.
            return (this.currentHost()?.activity ?: run {
                var activity: Activity? = null
                val temp: Context? = this.currentHost()?.parent?.context
                // 只向下解包一层 ContextWrapper
                when (temp) {
                    is Activity -> activity = temp
                    is ContextWrapper -> {
                        val baseContext = temp.baseContext
                        if (baseContext is Activity) {
                            activity = baseContext
                        }
                    }
                }
                activity
            })
        }
    val context: Context?
        get() {
            // Unlike activity, this does not unwrap, so the result may be a non-Activity context.
            return this.currentHost()?.activity ?: this.currentHost()?.parent?.context
        }

    override fun attachView(view: View?, name: String?) {
        if (view == null) {
            throw Exception(StringDecoder.decode(byteArrayOf(), 240) + name + "]")
        }
        val group: ViewGroup = this.currentHost()?.parent
                ?: throw Exception(StringDecoder.decode(byteArrayOf(), 154) + name + "]")
        // Clearing first leaves the ad view as the only child.
        group.removeAllViews()
        group.addView(view)
    }

    companion object {
        init {
            // 提前触发字符串解码器
            StringDecoder.decode(byteArrayOf(), 100)
        }
    }
}
