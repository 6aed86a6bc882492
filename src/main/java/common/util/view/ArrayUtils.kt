/*
 * Passes a drawable resource id on to the ImageView's own setImageResource.
 */
package common.util.view

import android.widget.ImageView

object ArrayUtils {
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
