/*
 * Scratch-card page reached through the ARouter path /scratchers/pages/main, built on the by7
 * binding and its included w33 views. initViews wires up the layout-change listener, the scratch
 * image and the close button. The close button claims an award through the view model, and
 * startFlyAnimation plays fly animations over the same three views.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.base.BindingFragment
import app.lottie.transition.AnimationOverlay
import app.lottie.transition.FlyAnimator
import app.scratch.fragment.FragmentInitLambda
import app.scratch.fragment.ScratchAnimatorListener
import app.scratch.fragment.ScratchLayoutListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_scratchers.databinding.By7LayoutBinding
import game.award.panel.AwardViewModel

@Route(path = "/scratchers/pages/main")
class ScratchersFragment : BindingFragment<By7LayoutBinding>() {

    val scratchViewModel: AwardViewModel by lazy {
        // Created on first access with a NewInstanceFactory, so AwardViewModel needs a no-argument
        // constructor; the provider is scoped to this fragment.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AwardViewModel::class.java)
    }

    val stateLazy: Lazy<Any> = lazy { AnimationOverlay() }

    var checked = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): By7LayoutBinding =
        By7LayoutBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = scratchViewModel

    override fun initViews() {
        binding.content.rootLayout.addOnLayoutChangeListener(ScratchLayoutListener(this))
        val onScratched = FragmentInitLambda(this)
        binding.content.scratchImage.setOnClickListener {
            // Set before the callback runs, so checked is already true while onScratched handles
            // the click.
            checked = true
            onScratched(it.id)
        }
        binding.content.closeButton.setOnClickListener {
            // If awardTypeLive holds no value yet, the claim falls back to GOLD.
            scratchViewModel.claimAward(scratchViewModel.awardTypeLive.value ?: GameAwardType.GOLD)
        }
    }

    companion object {
        fun startFlyAnimation(fragment: ScratchersFragment) {
            FlyAnimator.playFlyAnimations(
                fragment.binding.content.rootLayout,
                fragment.binding.content.scratchImage,
                fragment.binding.content.closeButton,
                5,
                ScratchAnimatorListener(fragment)
            )
        }
    }
}
