/*
 * Wraps a PopupWindow that is set up through public fields and placed next to an anchor view.
 * Callers set context and layoutRes, and optionally the flags, binder and dismiss listener, before
 * build or the first show. show builds on demand, measures the content and turns the requested
 * side into drop-down offsets. The last target is kept in anchor so that toggle can reopen the
 * popup beside it.
 */
package app.ui.main.feature.screen.popup.anim

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class AnimationConfig {

    /**
     * bind has an empty default, so implementers override only what they need. build calls
     * bindView, which forwards to bind.
     */
    interface ViewBinder {
        fun bind(view: View, holder: AnimationConfig) {
        }

        fun bindView(v: View, animConfig: AnimationConfig) = bind(v, animConfig)
    }

    var autoPlay: Boolean = true
    var context: Context? = null
    var anchor: View? = null
    var layoutRes: Int = 0
    var fadeIn: Boolean = false
    var listener: ViewBinder? = null
    var holder: PopupWindow.OnDismissListener? = null

    private var popup: PopupWindow? = null

    val isShowing: Boolean
        get() = popup?.isShowing == true

    val isExpanded: Boolean
        get() = isShowing

    /**
     * Each call inflates a fresh content view and replaces the held popup. autoPlay both makes the
     * window focusable and lets outside touches dismiss it.
     */
    fun build(): AnimationConfig {
        val contentView = LayoutInflater.from(context).inflate(layoutRes, null)
        popup = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            autoPlay
        ).apply {
            isOutsideTouchable = autoPlay
            if (fadeIn) {
                animationStyle = android.R.style.Animation_Toast
            }
            setOnDismissListener(holder)
        }
        listener?.bindView(contentView, this)
        return this
    }

    /**
     * Shows the popup beside [target]: vertical 0 centre, 1 above, 2 below, 3 top-aligned, 4 bottom-aligned;
     * horizontal 0 centre, 1 left, 2 right, 3 left-aligned, 4 right-aligned.
     */
    fun show(target: View, verticalGravity: Int, horizontalGravity: Int) {
        // Builds only when no popup exists yet. Later shows reuse that first window, so field
        // changes made afterwards take effect only after another build call.
        val window = popup ?: build().popup ?: return
        anchor = target
        val content = window.contentView
        // UNSPECIFIED specs let the wrap-content layout report its natural size, which the offsets
        // below need before the window is shown.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width = content.measuredWidth
        val height = content.measuredHeight
        val x = when (horizontalGravity) {
            0 -> (target.width - width) / 2
            1 -> -width
            2 -> target.width
            4 -> target.width - width
            else -> 0
        }
        val y = when (verticalGravity) {
            // Offsets are measured from the anchor's bottom-left corner. For example, a 100-pixel
            // target and a 40-pixel popup give -(140)/2 = -70, so the popup spans from 70 to 30
            // above the bottom edge and is centred on the target.
            0 -> -(target.height + height) / 2
            1 -> -(target.height + height)
            3 -> -target.height
            4 -> -height
            else -> 0
        }
        window.showAsDropDown(target, x, y, Gravity.NO_GRAVITY)
    }

    fun updateState(target: View, verticalGravity: Int, horizontalGravity: Int) =
        show(target, verticalGravity, horizontalGravity)

    fun dismiss() {
        popup?.dismiss()
    }

    fun hide() = dismiss()

    fun toggle() {
        if (isShowing) {
            dismiss()
        } else {
            // Reopens the popup below the anchor, centred horizontally. Nothing happens if show
            // was never called, because anchor is then null.
            anchor?.let { show(it, 2, 0) }
        }
    }
}
