/*
 * Extension that sets a TextView's colour from a packed color int, not a resource id.
 */
package org.base.ui.ext

import android.widget.TextView

fun TextView.changeTextColor(color: Int) {
    setTextColor(color)
}
