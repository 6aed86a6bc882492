package app.base

import android.content.res.Resources

/**
 * Screen sizes in pixels from system resources, which ignore app-level configuration.
 */
object PaddingUnit {

    val dispWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    fun dialogWidth(): Int = dispWidth

    fun getWidth(): Int = dispWidth

    fun screenWidth(): Int = dispWidth

    fun dialogHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * 12 dp truncated to pixels: density 2.625 gives 31.5, stored as 31.
     */
    val padding: Int
        get() = (12 * Resources.getSystem().displayMetrics.density).toInt()
}
