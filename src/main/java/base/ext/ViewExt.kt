/*
 * Exposes the nearest lifecycle owner in the view tree, or null when there is none.
 */
package base.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

val View.lifecycleOwner: LifecycleOwner?
    get() = findViewTreeLifecycleOwner()
