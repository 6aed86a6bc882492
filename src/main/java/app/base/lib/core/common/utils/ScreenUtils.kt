package app.base.lib.core.common.utils

import android.content.res.Resources

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
