/*
 * Resolves a color resource id to its color value using the application context.
 */
package app.base.framework.core.util.res

import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder

object ResourceUtils {

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(AppComponentHolder.baseAppComponent.getContext(), id)
}
