package app.phrase.viewmodel

import app.lottie.transition.FlyAnimator
import app.phrase.databinding.PageBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import lib.lifecycle.Observer

class PhraseActionHandler<T>(
    private val fragment: PhraseFragment
) : Observer<T> {

    override fun accept(value: T) {
        val selection = value as Int?
        if (selection == 1) {
            // Fly from the current item view toward the toolbar
            val itemView = fragment.findCurrentItemView()
            FlyAnimator.playFlyAnimations(
                (fragment.bindingDelegate as PageBinding) .root,
                itemView,
                (fragment.bindingDelegate as PageBinding) .toolbar.presenter,
                5,
                null
            )
        } else if (selection == 2) {
            // Fly from the anchor view toward the toolbar
            FlyAnimator.playFlyAnimations(
                (fragment.bindingDelegate as PageBinding) .root,
                (fragment.bindingDelegate as PageBinding) .anchor,
                (fragment.bindingDelegate as PageBinding) .toolbar.presenter,
                5,
                null
            )
        }
    }
}
