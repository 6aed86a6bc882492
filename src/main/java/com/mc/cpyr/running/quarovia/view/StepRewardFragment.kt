/*
 * Builds a step-reward screen of five reward slots and binds each one to a view. When the activity
 * is created, the fragment builds `rewardItems` from the activity-scoped view model. It adds one
 * title item per ad reward, then fills the remaining slots up to five with either step-target
 * items or `createRequest()` items, depending on `stepCount`. Each item is bound by index to a
 * slot layout, and its title key picks the background, text, click behavior and any Lottie
 * animation. The fragment also shows the step count and progress, wires the close and rule
 * buttons, and loads a splash ad.
 */
package com.mc.cpyr.running.quarovia.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.GoldType
import app.analytics.throttle.EventDispatcher
import lib.base.core.common.util.log.Logger as Logger2
import app.common.base.ui.fragment.binding.BaseFragment
import app.common.text.StringDecoder
import ad.splash.callback.SplashAdLoader
import app.ui.common.ToastUtils
import app.purse.model.PurseItem
import app.config.claim.GoldRepository
import app.ad.popup.PopupCache
import app.module.main.step.reward.databinding.StepRewardBinding
import quarovia.ui.AdStatusHandler
import quarovia.ui.CloseClickListener
import quarovia.ui.RewardObserver
import quarovia.ui.RuleClickListener
import quarovia.viewmodel.StepRewardViewModel
import app.sdk.init.throttleClicks
import net.diandroidwgx.tdpctsbanana.R

/**
 * Registers this fragment with ARouter under this path.
 */
@Route(path = "/step/reward/main")
class StepRewardFragment : BaseFragment<StepRewardBinding>() {

    /**
     * Scoped to the host activity, so the same view model is shared with anything else using that
     * activity. It is lazy, so the first access must come after the fragment is attached.
     */
    val viewModel: StepRewardViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StepRewardViewModel::class.java)
    }

    /**
     * Rebuilt on each `onActivityCreated`, and each item's index decides which slot it fills.
     */
    val rewardItems = mutableListOf<PurseItem>()

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): StepRewardBinding {
        return StepRewardBinding.inflate(inflater, group, false)
    }

    override fun setupViews() {


    }

    /**
     * All view binding happens here rather than in `setupViews`.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger2.logEvent(StringDecoder.decode(""))
        EventDispatcher.track(
            StringDecoder.decode("")
        )

        // Clearing stops items from piling up if this callback runs again on the same fragment
        // instance.
        rewardItems.clear()

        val tempRewardItems = mutableListOf<PurseItem>()
        // If `adRewardCount` is null, the whole block is skipped, so no items are built and no
        // slot is bound.
        viewModel.adRewardCount?.let {
            if (viewModel.adRewardCount!! > 0) {
                // The range includes `adRewardCount`, but the loop breaks at that value, so
                // exactly that many title items are added. For example, a count of 3 gives indices
                // 0, 1 and 2.
                for (i in 0..viewModel.adRewardCount!!) {
                    if (viewModel.adRewardCount == i) {
                        break
                    }

                    tempRewardItems.add(
                        PurseItem(PurseItem.argTitleKey, StringDecoder.decode(""))
                    )
                }

                // With five or more ad items the step-target fill is skipped. More than five items
                // can remain, and `bindItem` sends indices past 4 to `slot0`.
                if (tempRewardItems.size >= 5) {
                    return@let
                }
            }

            // A count of zero or less leaves the list empty, so slot 0 gets a `createRequest()`
            // item. This means the fill below always starts at index 1 or later.
            if (tempRewardItems.size == 0) {
                tempRewardItems.add(viewModel.createRequest())
            }


            // Fill the remaining slots up to five with step-count targets
            for (i in tempRewardItems.size..4) {
                when (i) {
                    1 -> {
                        if (viewModel.stepCount!! < 2500) {
                            tempRewardItems.add(
                                PurseItem(PurseItem.argTargetKey, StringDecoder.decode(""))
                            )
                        } else {
                            tempRewardItems.add(viewModel.createRequest())
                        }
                    }

                    2 -> {
                        if (viewModel.stepCount!! < 5000) {
                            tempRewardItems.add(
                                PurseItem(PurseItem.argTargetKey, StringDecoder.decode(""))
                            )
                        } else {
                            tempRewardItems.add(viewModel.createRequest())
                        }
                    }

                    3 -> {
                        if (viewModel.stepCount!! < 7500) {
                            tempRewardItems.add(
                                PurseItem(PurseItem.argTargetKey, StringDecoder.decode(""))
                            )
                        } else {
                            tempRewardItems.add(viewModel.createRequest())
                        }
                    }

                    4 -> {
                        if (viewModel.stepCount!! < 10000) {
                            tempRewardItems.add(
                                PurseItem(PurseItem.argTargetKey, StringDecoder.decode(""))
                            )
                        } else {
                            tempRewardItems.add(viewModel.createRequest())
                        }
                    }
                }
            }


        }

        rewardItems.addAll(tempRewardItems)


        // `withIndex()` pairs each item with its slot position.
        for (value in rewardItems.withIndex()) {
            bindItem(value)
        }

        // A null `stepCount` is printed as "null".
        binding.rewardText.setText(StringDecoder.decode("") + viewModel.stepCount + "")


        // Progress is `stepCount / 10000 × 100`, so 6000 gives 60 and 12000 gives 120. A null
        // `stepCount` ends the safe-call chain and leaves the progress unchanged.
        if (viewModel.stepCount == 0) {
            binding.progressBar.progress = 0
        } else {
            viewModel.stepCount?.let {
                it.div(10000.0f)
            }?.times(100)?.toInt()?.let {
                binding.progressBar.progress = it
            }
        }

        binding.actionButton.setOnClickListener(CloseClickListener(this))
        binding.ruleButton.setOnClickListener(RuleClickListener(this))

        // The ad is placed into `adContainer`, and load results go to `AdStatusHandler`.
        SplashAdLoader.loadSplash(
            StringDecoder.decode(""),
            binding.adContainer, requireActivity(), callback = AdStatusHandler
        )
    }

    fun bindItem(it: IndexedValue<PurseItem>) {
        val item = it.value
        val pos = it.index

        // Any index outside 0–4 falls back to `slot0`, overwriting it.
        val itemView: ConstraintLayout = when (pos) {
            0 -> binding.slot0
            1 -> binding.slot1
            2 -> binding.slot2
            3 -> binding.slot3
            4 -> binding.slot4
            else -> binding.slot0
        }

        bindItemView(itemView, item, pos)
    }

    /**
     * The slot's first child must be a `TextView`, or the cast throws. A title matching none of
     * the three keys leaves the slot unchanged.
     */
    fun bindItemView(
        itemView: ViewGroup,
        item: PurseItem,
        pos: Int
    ) {
        val itemTextView = itemView.getChildAt(0) as TextView
        when (item.title) {
            PurseItem.argTitleKey -> {
                // Only slot 0, and only when the popup show count is 2: swaps the idle animation
                // for a looping active one, then stores 3 in the popup cache.
                if (pos == 0 && PopupCache.getInstance().getPopupShowCount() == 2) {
                    binding.lottieIdle.visibility = View.GONE
                    binding.lottieActive.visibility = View.VISIBLE
                    binding.lottieActive.setRepeatCount(LottieDrawable.INFINITE)
                    binding.lottieActive.playAnimation()
                    PopupCache.getInstance().mmkv.encode(
                        StringDecoder.decode(""),
                        3
                    )
                }

                // The slot's text is hidden and the slot only answers with a throttled error
                // toast.
                itemTextView.setVisibility(View.INVISIBLE)
                itemView.setBackground(resources.getDrawable(R.drawable.k4g, null))


                throttleClicks(itemView, {
                    ToastUtils.showErrorToast(StringDecoder.decode(""))
                })

            }

            PurseItem.argHintKey -> {
                // At slot 0 with a count of 1: starts the idle animation and stores 2, the count
                // the title branch above tests for.
                if (pos == 0 && PopupCache.getInstance().getPopupShowCount() == 1) {
                    binding.lottieIdle.visibility = View.VISIBLE
                    binding.lottieIdle.setRepeatCount(LottieDrawable.INFINITE)
                    binding.lottieIdle.playAnimation()
                    PopupCache.getInstance().mmkv.encode(
                        StringDecoder.decode(""),
                        2
                    )
                }

                itemTextView.setVisibility(View.VISIBLE)
                itemTextView.setText(item.hint)
                itemView.setBackground(resources.getDrawable(R.drawable.rln, null))

                // Each click adds another observer. A null limit provider makes the retry argument
                // the string "null". Observing with `viewLifecycleOwner` removes the observer when
                // the view is destroyed, and `pos` tells `RewardObserver` which slot was claimed.
                itemView.setOnClickListener {
                    GoldRepository.fetchGold(
                        requireContext(),
                        GoldType.QUAROVIA,
                        GoldRepository.getLimitProvider(GoldType.QUAROVIA)?.retryCount.toString(),
                        StringDecoder.decode(""),
                        System.currentTimeMillis().toString()
                    )
                    ?.observe(viewLifecycleOwner, RewardObserver(this@StepRewardFragment, pos))
                }

            }

            PurseItem.argTargetKey -> {
                itemTextView.setVisibility(View.VISIBLE)
                itemTextView.setText(item.hint)
                itemView.setBackground(resources.getDrawable(R.drawable.lhe, null))


                // Target slots share the single `ClickLogListener` object.
                itemView.setOnClickListener(ClickLogListener)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0
        /**
         * Runs once, when the companion is first initialized.
         */
        init {
            StringDecoder.decode("")
        }
    }
}
