/*
 * Shows each animation frame's current animated value as text in the given TextView.
 */
package app.navigation.livedata

import android.animation.ValueAnimator
import android.widget.TextView

class TextViewUpdater(@JvmField val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.text = animation.animatedValue.toString()
    }
}
