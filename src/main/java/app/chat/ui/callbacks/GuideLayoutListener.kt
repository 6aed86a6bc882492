package app.chat.ui.callbacks

import android.view.View
import app.analytics.throttle.EventDispatcher
import app.base.util.handlerOf
import app.base.util.isLoggable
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
        v.removeOnLayoutChangeListener(this)
        handlerOf(fragment).post(object : Runnable {
            override fun run() {
                val rv = HomeFragment.bindingOf(fragment).recyclerView
                val frag1 = rv.getChildAt(0)
                if (frag1 != null) {
                    if (isLoggable(1)) {
                        Logger.tag(StringDecoder.decode(byteArrayOf(), 219) + HomeFragment::class.java.simpleName)
                            .d(StringDecoder.decode(byteArrayOf(), 218) + frag1)
                    }
                    val targetView = frag1.findViewById<View>(R.id.adu)
                    if (targetView != null) {
                        val builder = Guide.Builder()
                        builder.setTarget(targetView)
                        builder.setRadius(150)
                        builder.setStrokeWidth(10)
                        builder.config.clickable = false
                        builder.setCancelable(false)
                        builder.setPaddingLeft(20)
                        builder.setPaddingTop(20)
                        builder.setPaddingRight(20)
                        builder.setPaddingBottom(8)
                        builder.setComponent(ChartComponent(fragment.requireActivity()))
                        builder.setOnClickListener(object : ViewClickListener {
                            override fun onClick(view: View): Boolean {
                                fragment.skipRequested = true
                                HomeFragment.dismissGuide(fragment)
                                return true
                            }
                        })
                        builder.setOnViewActionListener(object : ViewActionListener {
                            override fun onViewAction(view: View, flag: Boolean): Boolean {
                                HomeFragment.dismissGuide(fragment)
                                fragment.skipRequested = true
                                return true
                            }
                        })
                        builder.setDialogCallback(object : DialogCallback {
                            override fun onDismiss() {
                                fragment.guideShowing = false
                            }

                            override fun onConfirm() {
                                EventDispatcher.track(
                                    ByteStringDecoder.decode(byteArrayOf(), 102)
                                )
                                fragment.guideShowing = true
                            }
                        })
                        guideRef.element =
                            builder.build(fragment.requireActivity())
                        guideRef.element?.show(fragment.requireActivity())
                    }
                }
            }
        })
    }
}
