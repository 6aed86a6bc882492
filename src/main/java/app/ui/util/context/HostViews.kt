/*
 * Walks the ContextWrapper chain to the first Activity and returns its window's decor view, or
 * null if there is no Activity.
 */
package app.ui.util.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

fun Context.findHostView(): View? {
    var ctx: Context? = this
    while (ctx != null) {
        if (ctx is Activity) return ctx.window?.decorView
        ctx = (ctx as? ContextWrapper)?.baseContext
    }
    return null
}
