/*
 * Starts a Lottie animation in a new view and adds it to an overlay container beside an anchor
 * view. The overlay is placed using the window locations of both views, and it is given a square
 * size from a dp value before it is added.
 */
package app.lottie.transition

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.core.text.codec.bytes.PageBinding
import com.airbnb.lottie.LottieAnimationView
import strings.codec.StringDecoder

class AnimationOverlay(
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 93),
    var animationFile: String = PageBinding.decode(byteArrayOf(), 13),
    var loop: Boolean = true
) {
    fun playOverlay(
        overlayViewGroup: ViewGroup,
        anchorView: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        dpSize: Float = 60f
    ): LottieAnimationView {
        val containerLocation = IntArray(2)
        val anchorLocation = IntArray(2)
        overlayViewGroup.getLocationInWindow(containerLocation)
        anchorView.getLocationInWindow(anchorLocation)

        val context = overlayViewGroup.context

        val lottieAnimationView = LottieAnimationView(context)
        lottieAnimationView.imageAssetsFolder = imageFolder

        lottieAnimationView.setAnimation(animationFile)


        // Otherwise the view's existing repeat count is kept.
        if (loop) {
            lottieAnimationView.repeatCount = ValueAnimator.INFINITE
        }
        lottieAnimationView.playAnimation()

        val dp = DimensionUtils.dpToPx(dpSize.toFloat())
        val widthInPx = dp.toInt()
        val heightInPx = dp.toInt()


        // The left edge sits at the anchor's horizontal centre, while y centres the overlay
        // vertically. For example, an anchor at window x 100, a container at 20 and an anchor
        // width of 40 give 100 + offsetX.
        val xInContainer = anchorLocation[0] - containerLocation[0] + anchorView.width / 2 + offsetX
        val yInContainer = anchorLocation[1] - containerLocation[1] + (anchorView.height - heightInPx) / 2 + offsetY

        lottieAnimationView.x = xInContainer.toFloat()
        lottieAnimationView.y = yInContainer.toFloat()

        overlayViewGroup.addView(lottieAnimationView, ViewGroup.LayoutParams(widthInPx, heightInPx))

        return lottieAnimationView
    }
}
