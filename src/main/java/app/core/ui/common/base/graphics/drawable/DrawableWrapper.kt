/*
 * Adds backgroundAlpha, starting from the wrapped drawable's alpha, to the platform
 * DrawableWrapper.
 */
package app.core.ui.common.base.graphics.drawable

import android.graphics.drawable.Drawable

/** Wraps a background so that its alpha can be set apart from the view's. */
class DrawableWrapper(drawable: Drawable) : android.graphics.drawable.DrawableWrapper(drawable) {

    var backgroundAlpha: Int = drawable.alpha
        set(value) {
            field = value
            // Only the field changes when no drawable is wrapped.
            drawable?.alpha = value
        }
}
