/*
 * Draws a dimming overlay over an activity's content view, with an optional tip view placed beside
 * a target view. Builder collects the target, offsets, margins, padding, alpha, tip adapter and
 * listeners. Its build returns null when there is no target or the activity is finishing. show
 * measures the target relative to the content view, adds the overlay and reports onConfirm;
 * dismiss removes it and reports onDismiss.
 */
package com.mc.cpyr.guide

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.listener.DialogCallback
import app.ui.listener.ViewActionListener
import app.ui.listener.ViewClickListener
import com.chat.core.guide.adapter.SignAdapter

class Guide private constructor(private val config: Builder) {

    private var overlay: FrameLayout? = null

    fun show(activity: Activity) {
        // Without a target nothing is added.
        val target = config.target ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val rect = Rect()
        // The target is measured in global coordinates, but the overlay is laid out inside the
        // content view, so the content view's screen origin is subtracted next.
        target.getGlobalVisibleRect(rect)
        val origin = IntArray(2)
        content.getLocationOnScreen(origin)
        // For example, a target at global (100, 300), a content origin of (0, 80) and zero offsets
        // give (100, 220) inside the overlay.
        rect.offset(config.offsetX - origin[0], config.offsetY - origin[1])
        // A negative inset grows the rect by padding on every side. For example, padding 8 moves
        // left 100 to 92 and bottom 260 to 268.
        rect.inset(-config.padding, -config.padding)
        val layer = FrameLayout(activity)
        // alpha is on the 0 to 255 scale; the default 150 gives a partly see-through black.
        layer.setBackgroundColor(Color.argb(config.alpha, 0, 0, 0))
        // Clickable, so touches stop at the overlay and do not reach the views beneath it.
        layer.isClickable = true
        layer.setOnClickListener { view ->
            val handled = config.clickListener?.onClick(view) ?: false
            // A listener that returns true keeps the overlay open. Otherwise it closes when
            // outside or cancelable is true, and both default to true.
            if (!handled && (config.options.outside || config.cancelable)) {
                dismiss()
            }
        }
        config.component?.let { component ->
            val child = component.createView(activity.layoutInflater)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.START
            )
            params.leftMargin = rect.left + config.marginX
            // TOP gravity anchors the tip to the target's top edge, moved up by marginY; any other
            // gravity anchors it to the bottom edge, moved down. The adapter's Y offset is added
            // in both cases. For example, bottom 268, Y offset 10 and marginY 20 give 298.
            params.topMargin = if (component.getGravity() == Gravity.TOP) {
                rect.top + component.getYOffset() - config.marginY
            } else {
                rect.bottom + component.getYOffset() + config.marginY
            }
            // Taps on the tip go to the action listener and do not reach the overlay's dismiss
            // logic.
            child.setOnClickListener { view ->
                config.actionListener?.onViewAction(view, true)
            }
            layer.addView(child, params)
        }
        content.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = layer
        config.callback?.onConfirm()
    }

    fun dismiss() {
        // Returns early when nothing is shown, so repeated dismiss calls report onDismiss only
        // once.
        val layer = overlay ?: return
        (layer.parent as? ViewGroup)?.removeView(layer)
        overlay = null
        config.callback?.onDismiss()
    }

    class Options {
        var outside = true
    }

    class Builder {
        internal var target: View? = null
        internal var radius = 0
        internal var padding = 0
        /**
         * Default dimming alpha passed to Color.argb.
         */
        internal var alpha = 150
        internal var cancelable = true
        internal var offsetX = 0
        internal var offsetY = 0
        internal var marginX = 0
        internal var marginY = 0
        internal var component: SignAdapter? = null
        internal var clickListener: ViewClickListener? = null
        internal var actionListener: ViewActionListener? = null
        internal var callback: DialogCallback? = null

        /**
         * outside starts true, so together with cancelable it lets a tap on the overlay close the
         * guide.
         */
        val options = Options()

        fun setTarget(view: View) = apply { target = view }

        fun setRadius(radius: Int) = apply { this.radius = radius }

        fun setPadding(padding: Int) = apply { this.padding = padding }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setOffsetX(offset: Int) = apply { offsetX = offset }

        fun setOffsetY(offset: Int) = apply { offsetY = offset }

        fun setMarginX(margin: Int) = apply { marginX = margin }

        fun setMarginY(margin: Int) = apply { marginY = margin }

        fun setComponent(component: SignAdapter) = apply { this.component = component }

        fun setClickListener(listener: ViewClickListener) = apply { clickListener = listener }

        fun setActionListener(listener: ViewActionListener) = apply { actionListener = listener }

        fun setCallback(callback: DialogCallback) = apply { this.callback = callback }

        /**
         * Null when no target is set or the activity is finishing, so callers must handle a
         * missing guide.
         */
        fun build(activity: Activity): Guide? = if (target == null || activity.isFinishing) null else Guide(this)
    }
}
