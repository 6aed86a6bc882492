/*
 * Places a Lottie finger animation over an anchor view and removes it again; showFinger returns
 * the added view so it can be passed to hideFinger later.
 */
package com.tz.gg.zz.utils

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(
    private val imageFolder: String,
    private val animation: String,
    private val loop: Boolean,
    private val fragment: Fragment,
) {

    fun showFinger(container: ViewGroup, anchor: View, width: Float): View? {
        val context = fragment.requireContext()
        // The width is in dp, so 48 dp at density 3 gives a 144 px square.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.resources.displayMetrics).toInt()
        val finger = LottieAnimationView(context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animation)
            repeatCount = if (loop) LottieDrawable.INFINITE else 0
        }
        val anchorRect = Rect()
        anchor.getDrawingRect(anchorRect)
        // Converts the anchor's rect into container coordinates; the anchor must be a descendant
        // of container, or this call throws.
        container.offsetDescendantRectToMyCoords(anchor, anchorRect)
        // Offsets the finger by the anchor's centre. When the finger is laid out at the
        // container's origin, its top-left corner, not its centre, lands on that point.
        finger.translationX = anchorRect.centerX().toFloat()
        finger.translationY = anchorRect.centerY().toFloat()
        container.addView(finger, ViewGroup.LayoutParams(size, size))
        finger.playAnimation()
        return finger
    }

    fun hideFinger(finger: View?) {
        if (finger is LottieAnimationView) {
            finger.cancelAnimation()
        }
        (finger?.parent as? ViewGroup)?.removeView(finger)
    }
}
