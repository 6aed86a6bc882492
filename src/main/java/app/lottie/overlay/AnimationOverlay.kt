/*
 * Adds a Lottie animation view to a container, placed relative to an anchor view, and can detach
 * it again. playAt turns window positions into container-relative offsets, sizes the view from
 * sizeDp, starts playback and returns the view for later removal.
 */
package app.lottie.overlay

import android.view.View
import android.view.ViewGroup
import app.core.di.AppComponentHolder
import app.text.decode.bytes.TextDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import toolkit.strings.StringDecoder

class AnimationOverlay(
    var imageFolder: String = TextDecoder.decode(byteArrayOf(), 229),
    var animationName: String = StringDecoder.decode(byteArrayOf(), 178),
    var loop: Boolean = true
) {

    /**
     * Does nothing when the view is null or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    fun playAt(
        container: ViewGroup,
        anchor: View,
        offsetX: Int,
        offsetY: Int,
        sizeDp: Float
    ): View {
        val containerLoc = IntArray(2)
        val anchorLoc = IntArray(2)
        container.getLocationInWindow(containerLoc)
        anchor.getLocationInWindow(anchorLoc)

        val context = container.context
        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationName)
            if (loop) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        val applicationContext = AppComponentHolder.baseAppComponent.applicationContext()
        val displayMetrics = applicationContext.resources.displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel: 30dp at density 2.75 gives
        // 82.5 + 0.5 = 83.
        val widthPx = (sizeDp * displayMetrics.density + 0.5f).toInt()

        val applicationContext2 = AppComponentHolder.baseAppComponent.applicationContext()
        val displayMetrics2 = applicationContext2.resources.displayMetrics
        val heightPx = (sizeDp * displayMetrics2.density + 0.5f).toInt()

        // The anchor's horizontal centre becomes the view's left edge, not its centre.
        lottieView.x = (anchorLoc[0] - containerLoc[0])
            .toFloat() + anchor.width / 2 + offsetX
        // Centres the view vertically on the anchor: anchor height 100 and view height 60 shift it
        // down (100-60)/2 = 20.
        lottieView.y = (anchorLoc[1] - containerLoc[1])
            .toFloat() + (anchor.height - heightPx) / 2 + offsetY

        container.addView(lottieView, ViewGroup.LayoutParams(widthPx, heightPx))
        return lottieView
    }
}
