/*
 * Waits for the first layout change of a view, then posts work through handlerOf(fragment) that
 * looks up the first child of the fragment's recycler view and, if that child holds an R.id.adu
 * view, builds and shows a Guide anchored on it. The built guide is stored in guideRef, so whoever
 * shares that Ref can reach it afterwards. The guide's click, action and dialog callbacks write
 * back into the fragment's guideShown and guideActive flags and call refreshGuide.
 */
package app.chat.ui.callbacks

import android.view.View
import app.analytics.throttle.EventDispatcher
import app.common.Toolkit.taskQueue as handlerOf
import app.logging.core.level.LogConfig.isLoggable
import lib.base.core.common.util.log.Logger
import app.strings.codec.ByteStringDecoder
import app.ui.listener.DialogCallback
import app.ui.listener.ViewActionListener
import app.ui.listener.ViewClickListener
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import common.strings.StringDecoder
import kotlin.jvm.internal.Ref
import net.diandroidwgx.tdpctsbanana.R

class GuideLayoutListener(
    val fragment: HomeFragment,
    val guideRef: Ref.ObjectRef<Guide?>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this a one-shot listener, so later layout passes of v never
        // build a second guide.
        v.removeOnLayoutChangeListener(this)
        // The lookup runs later through handlerOf(fragment), not inside the layout callback
        // itself.
        handlerOf(fragment).post(object : Runnable {
            override fun run() {
                val rv = fragment.binding.recyclerView
                val frag1 = rv.getChildAt(0)
                // With no child at index 0 nothing is shown, and because the listener is already
                // removed there is no retry.
                if (frag1 != null) {
                    if (isLoggable(1)) {
                        Logger.tag(StringDecoder.decode(byteArrayOf(), 219) + HomeFragment::class.java.simpleName)
                            .d(StringDecoder.decode(byteArrayOf(), 218) + frag1)
                    }
                    // If the first item's layout lacks R.id.adu, the guide is skipped without any
                    // other effect.
                    val targetView = frag1.findViewById<View>(R.id.adu)
                    if (targetView != null) {
                        val builder = Guide.Builder()
                        builder.setTarget(targetView)
                        builder.setRadius(150)
                        builder.setPadding(10)
                        builder.options.outside = false
                        builder.setCancelable(false)
                        builder.setOffsetX(20)
                        builder.setOffsetY(20)
                        builder.setMarginX(20)
                        builder.setMarginY(8)
                        builder.setComponent(ChartComponent(fragment.requireActivity()))
                        builder.setClickListener(object : ViewClickListener {
                            override fun onClick(view: View): Boolean {
                                fragment.guideShown = true
                                fragment.refreshGuide()
                                return true
                            }
                        })
                        // Here refreshGuide runs before guideShown is set, so it sees the previous
                        // value, unlike the click path above.
                        builder.setActionListener(object : ViewActionListener {
                            override fun onViewAction(view: View, flag: Boolean): Boolean {
                                fragment.refreshGuide()
                                fragment.guideShown = true
                                return true
                            }
                        })
                        // guideActive ends false after dismiss and true after confirm; confirm
                        // records a tracking event before setting it.
                        builder.setCallback(object : DialogCallback {
                            override fun onDismiss() {
                                fragment.guideActive = false
                            }

                            override fun onConfirm() {
                                EventDispatcher.track(
                                    ByteStringDecoder.decode(byteArrayOf(), 102)
                                )
                                fragment.guideActive = true
                            }
                        })
                        // The Ref is filled before show is called, so the shared holder already
                        // points at the guide while it is on screen.
                        guideRef.element =
                            builder.build(fragment.requireActivity())
                        guideRef.element?.show(fragment.requireActivity())
                    }
                }
            }
        })
    }
}
