/*
 * One shared Glide cross-fade factory for drawables; with cross-fade enabled, the old image fades
 * out while the new one fades in.
 */
package app.lib.base.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory

object ImageTransitions {
    val crossFade: TransitionFactory<Drawable> = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
