/*
 * Exposes a progress TextView and a LottieAnimationView, so callers need not know the implementing
 * type.
 */
package app.ui.binding.view

import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

interface ProgressHolder {
    val progressText: TextView
    val lottie: LottieAnimationView
}
