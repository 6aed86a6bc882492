/*
 * Reports the display width and height in pixels from the system resources, so no context is
 * needed.
 */
package app.base.lib.core.common.utils

import android.content.res.Resources

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
