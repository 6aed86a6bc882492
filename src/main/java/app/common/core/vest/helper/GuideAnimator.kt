/*
 * Places one hand image over an anchor view inside a container and pulses it by scaling between
 * full size and 80%, repeating without end. Each show call first cancels the previous pulse and
 * removes the previous image, so an instance shows at most one guide at a time.
 */
package app.common.core.vest.helper

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import net.diandroidwgx.tdpctsbanana.R

class GuideAnimator {
    private var guideView: View? = null
    private var animator: ObjectAnimator? = null

    fun show(container: ViewGroup, anchor: View, tx: Int, ty: Int) {
        animator?.cancel()
        guideView?.let { container.removeView(it) }
        val anchorRect = Rect()
        anchor.getDrawingRect(anchorRect)
        // Converts the anchor's drawing rect into container coordinates. This call requires the
        // anchor to be a descendant of the container.
        container.offsetDescendantRectToMyCoords(anchor, anchorRect)
        val guide = ImageView(container.context).apply {
            setImageResource(R.drawable.vest_guide_hand)
            // Position comes from translation added to the image's laid-out spot. For example, an
            // anchor left of 120 plus tx 30 gives translationX 150.
            translationX = (anchorRect.left + tx).toFloat()
            translationY = (anchorRect.top + ty).toFloat()
        }
        container.addView(guide, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        guideView = guide
        animator = ObjectAnimator.ofPropertyValuesHolder(
            guide,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1f)
        ).apply {
            duration = 800
            // Keeps pulsing until a later show call cancels it.
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }
}
