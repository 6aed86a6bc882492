/*
 * Sets a view's background to the drawable held by the given loader.
 */
@file:JvmName("BackgroundBinder")

package app.ui.backdrop

import android.view.View
import com.mc.cpyr.lib_common.databinding.DrawableLoader

fun applyBackground(view: View, loader: DrawableLoader.Loader) {
    view.background = loader.drawable
}
