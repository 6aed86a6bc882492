/*
 * Returns the view's tag as a LifecycleOwner, or null when the tag is anything else.
 */
package support.view

import android.view.View
import androidx.lifecycle.LifecycleOwner

fun View.findOwner(): LifecycleOwner? = tag as? LifecycleOwner
