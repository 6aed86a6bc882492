package app.base

import android.content.res.Resources

object PaddingUnit {

    val dispWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels
}
