/*
 * Builds and shows a highlight guide over the R.id.adu view inside the home list's first attached
 * row, and does nothing if either view is missing. Clicking the target or acting on it marks the
 * fragment's guide as shown and refreshes it. The dialog callback sets guideActive to true on
 * confirm, after reporting an event, and to false on dismiss. The built guide is stored in
 * guideRef so the caller can reach it once the task has run.
 */
package app.chat.ui.callbacks

import android.view.View
import app.logging.core.level.LogConfig
import lib.base.core.common.util.log.Logger as AppLog
import app.analytics.throttle.EventDispatcher as EventReporter
import app.ui.listener.DialogCallback
import app.ui.listener.ViewActionListener
import app.ui.listener.ViewClickListener
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref
import net.diandroidwgx.tdpctsbanana.R
import support.text.StringDecoder

internal class HomeGuideTask(
    private val fragment: HomeFragment,
    private val guideRef: Ref.ObjectRef<Guide?>,
) : Runnable {

    override fun run() {
        // getChildAt returns the first laid-out child view, not adapter item 0, so this is null
        // while the list has no rows attached.
        val target = fragment.binding.recyclerView.getChildAt(0)
        if (target != null) {
            // Logs only when level 1 is loggable; the tag joins a decoded prefix with the fragment
            // class name.
            if (LogConfig.isLoggable(1)) {
                AppLog.tag("${StringDecoder.decode(byteArrayOf(), 210)}${HomeFragment::class.java.simpleName}")
                    .debug("${StringDecoder.decode(byteArrayOf(), 87)}$target")
            }

            val targetView = target.findViewById<View>(R.id.adu)
            if (targetView != null) {
                val guide = Guide.Builder().apply {
                    setTarget(targetView)
                    setRadius(150)
                    setPadding(10)
                    options.outside = false
                    setCancelable(false)
                    setOffsetX(20)
                    setOffsetY(20)
                    setMarginX(20)
                    setMarginY(8)
                    setComponent(ChartComponent(fragment.requireActivity()))
                    setClickListener(object : ViewClickListener {
                        override fun onClick(view: View): Boolean {
                            // Sets guideShown before refreshGuide runs, so the refresh sees the
                            // flag; the action listener below uses the opposite order.
                            fragment.guideShown = true
                            fragment.refreshGuide()
                            return true
                        }
                    })
                    setActionListener(object : ViewActionListener {
                        override fun onViewAction(view: View, type: Boolean): Boolean {
                            fragment.refreshGuide()
                            fragment.guideShown = true
                            return true
                        }
                    })
                    setCallback(object : DialogCallback {
                        override fun onDismiss() {
                            fragment.guideActive = false
                        }

                        override fun onConfirm() {
                            EventReporter.report(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    233
                                )
                            )
                            fragment.guideActive = true
                        }
                    })
                }.build(fragment.requireActivity())

                // guideRef is assigned before show and receives null if build returns null, in
                // which case the safe call skips show.
                guideRef.element = guide
                guide?.show(fragment.requireActivity())
            }
        }
    }
}
