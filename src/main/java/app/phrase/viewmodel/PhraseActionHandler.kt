/*
 * Observes a value and plays a fly animation inside the page container, ending at the toolbar's
 * presenter view. For 1 it starts at the fragment's current item view, and for 2 it starts at the
 * page's anchor view. Any other value does nothing.
 */
package app.phrase.viewmodel

import app.lottie.transition.FlyAnimator
import app.game.core.phrase.databinding.OaBinding as PageBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer

class PhraseActionHandler<T>(
    private val fragment: PhraseFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        // This is a nullable cast, so a null value matches neither branch. A value that is not an
        // Int throws ClassCastException.
        val selection = value as Int?
        if (selection == 1) {
            // Fly from the current item view toward the toolbar
            val itemView = fragment.findCurrentItemView()
            FlyAnimator.playFlyAnimations(
                (fragment.binding as PageBinding) .container,
                itemView,
                (fragment.binding as PageBinding) .toolbar.presenter,
                5,
                null
            )
        } else if (selection == 2) {
            // Fly from the anchor view toward the toolbar
            FlyAnimator.playFlyAnimations(
                (fragment.binding as PageBinding) .container,
                (fragment.binding as PageBinding) .anchor,
                (fragment.binding as PageBinding) .toolbar.presenter,
                5,
                null
            )
        }
    }
}
