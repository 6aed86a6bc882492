/*
 * Loads a font resource through ResourcesCompat, which also works on older API levels; the result
 * may be null.
 */
package support.fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontLoader {

    fun loadFont(context: Context, fontResId: Int): Typeface? = ResourcesCompat.getFont(context, fontResId)
}
