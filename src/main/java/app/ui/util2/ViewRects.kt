/*
 * Builds a rectangle for a view from its position in its window, wrapped into the real screen
 * width and height. The rectangle is sized by the view's measured dimensions and shifted back by
 * offsets the caller passes in.
 */
package app.ui.util2

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import strings.decoder.StringDecoder

object ViewRects {
    @JvmStatic
    fun getVisibleBounds(view: View, offsetX: Int, offsetY: Int): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)

        val wm0 = view.context.getSystemService(StringDecoder.decode(ByteArray(0), 254)) as WindowManager
        val metrics = DisplayMetrics()
        wm0.defaultDisplay.getRealMetrics(metrics)
        val screenWidth = metrics.widthPixels

        val wm1 = view.context.getSystemService(StringDecoder.decode(ByteArray(0), 18)) as WindowManager
        val metrics2 = DisplayMetrics()
        wm1.defaultDisplay.getRealMetrics(metrics2)
        val screenHeight = metrics2.heightPixels

        // Wrap the window location into the real screen size
        val adjustedX = (location[0] % screenWidth).let { if (it < 0) it + screenWidth else it }
        // Kotlin's % keeps the sign of the dividend, so a y of -30 on a 2400-pixel-tall screen
        // gives -30, which is then corrected to 2370.
        val adjustedY = (location[1] % screenHeight).let { if (it < 0) it + screenHeight else it }

        val rect = Rect()
        // Uses the measured size, so a view that has not been measured yet yields a zero-sized
        // rectangle.
        rect.set(adjustedX, adjustedY, adjustedX + view.measuredWidth, adjustedY + view.measuredHeight)
        rect.offset(-offsetX, -offsetY)
        return rect
    }
}
