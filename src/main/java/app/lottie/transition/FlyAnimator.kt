/*
 * Launches count staggered copies of a drawable that travel from startView toward endView inside
 * container. For each copy it measures the three views' window positions and builds start and end
 * bounds relative to the container. It then adds a new ImageView at the start position and starts
 * a ValueAnimator from 0 to 1. That animator carries a BoundsUpdateListener holding the view and
 * both bounds, and an ImageRemovingListener holding the container, view and animator. The copies
 * start 200 ms apart and each runs for 800 ms.
 */
package app.lottie.transition

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import net.diandroidwgx.tdpctsbanana.R
import lib.text.StringDecoder
import app.text.crypt.core.impl.StringDecryptor

object FlyAnimator {

    // 类加载时解码一次，结果未被使用
    init {
        StringDecryptor.decrypt(byteArrayOf(), 31)
    }

    fun playFlyAnimations(
        container: ViewGroup?,
        startView: View?,
        endView: View,
        count: Int,
        listener: BoundsTransition.TransitionListener?
    ) {
        // A count of zero or less logs a warning and starts nothing.
        if (count <= 0) {
            Log.w(StringDecryptor.decrypt(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 65) + count)
            return
        }

        val interval = 200L
        val duration = 800L

        for (i in 0 until count) {
            // For example, the third copy (i = 2) waits 400 ms and then runs until 1200 ms after
            // the call.
            val delay = i * interval

            // The null check runs on every iteration, so a null container or start view logs one
            // warning per copy and shows nothing.
            val safeContainer = container
            val safeStart = startView
            if (safeContainer == null || safeStart == null) {
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 70),
                    StringDecoder.decode(byteArrayOf(), 92) + container +
                            StringDecoder.decode(byteArrayOf(), 193) + startView +
                            StringDecryptor.decrypt(byteArrayOf(), 200) + endView
                )
                continue
            }

            if (delay < 0) {
                Log.w(StringDecoder.decode(byteArrayOf(), 189), StringDecoder.decode(byteArrayOf(), 126) + delay)
                continue
            }

            // getLocationInWindow fills each array with the view's top-left x and y in window
            // coordinates. Subtracting the container's values gives positions inside the
            // container: a start view at (300, 500) in a container at (0, 100) gives left 300, top
            // 400.
            val containerLocation = IntArray(2)
            val startLocation = IntArray(2)
            val endLocation = IntArray(2)

            safeContainer.getLocationInWindow(containerLocation)
            safeStart.getLocationInWindow(startLocation)
            endView.getLocationInWindow(endLocation)

            // 计算相对于 container 左上角的 Bounds
            val startRect = BoundsTransition.Bounds(
                left = startLocation[0] - containerLocation[0],
                top = startLocation[1] - containerLocation[1],
                right = safeStart.width,
                bottom = safeStart.height
            )

            val endRect = BoundsTransition.Bounds(
                left = endLocation[0] - containerLocation[0],
                top = endLocation[1] - containerLocation[1],
                right = endView.width,
                bottom = endView.height
            )

            // The image is placed at the start corner and added right away, so it sits over
            // startView for the whole of its delay.
            val imageView = ImageView(safeContainer.context).apply {
                setImageResource(R.drawable.pg6)
                x = startRect.left.toFloat()
                y = startRect.top.toFloat()
                layoutParams = ViewGroup.LayoutParams(startRect.right, startRect.bottom)
            }

            safeContainer.addView(imageView)

            // startDelay staggers the copies without any separate timers, and repeatCount 0 plays
            // each copy once.
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                this.duration = duration
                repeatCount = 0
                interpolator = AccelerateDecelerateInterpolator()
                startDelay = delay

              addUpdateListener(
                    BoundsUpdateListener(
                        listener = listener,
                        imageView = imageView,
                        startBounds = startRect,
                        endBounds = endRect
                    )
                )

                addListener(
                    ImageRemovingListener(
                        safeContainer,
                        imageView,
                        listener,
                        this,
                        listener
                    )
                )

                // start() is called last inside apply, after both listeners are attached, so no
                // update or end callback fires before they are in place.
                start()
            }
        }
    }
}
