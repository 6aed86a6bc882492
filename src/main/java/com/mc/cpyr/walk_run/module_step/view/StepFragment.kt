/*
 * Shows a horizontal, snapping strip of daily step entries with the chosen day's step count,
 * distance and minutes, plus a splash ad in its own container. initViews wires the back button,
 * the ad, the list and its click and scroll listeners, then observes the view model's step data.
 * Each emission appends entries to items, selects the newest one and scrolls to it. selectItem
 * changes the selection and refreshes the readouts. The adapter and items list are shared state
 * that selectItem changes directly through the fragment reference.
 */
package com.mc.cpyr.walk_run.module_step.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import ad.splash.callback.SplashAdLoader
import app.base.BaseViewModel
import app.base.BindingFragment
import app.recycler.decoration.LinearSpacingDecoration
import app.ui.common.FormatUtils
import app.ui.statusbar.StatusBarUtils
import app.ui.detail.DetailView
import app.core.shared.module.step.bean.StepItem
import app.core.shared.module.step.databinding.StepBinding
import app.step.ui.listener.AdStatusHandler
import app.step.ui.listener.StepClickListener
import app.step.ui.listener.StepScrollListener
import app.step.ui.adapter.StepAdapter
import app.step.viewmodel.StepViewModel
import app.support.security.strings.decode.StringDecoder
import app.ui.util2.DensityUtils as DisplayUtils
import androidx.recyclerview.widget.LinearSnapHelper

@Route(path = "/steep/page/home")
class StepFragment : BindingFragment<StepBinding>() {

    /**
     * Built on first access with this fragment as owner, so getViewModel and the observer in
     * initViews use the same instance.
     */
    private val stepViewModel: StepViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(StepViewModel::class.java)
    }
    val adapter = StepAdapter()
    /**
     * The adapter is given this list, and selectItem flips isSelected on these same objects before
     * asking the adapter to redraw.
     */
    var items = ArrayList<StepItem>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StepBinding =
        StepBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = stepViewModel

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
        binding.backView.setBackClickListener {
            requireActivity().finish()
        }

        SplashAdLoader.loadSplash(
            StringDecoder.decode(byteArrayOf(), 2),
            binding.adContainer,
            this,
            DetailView(),
            AdStatusHandler
        )

        val snapHelper = LinearSnapHelper()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@StepFragment.adapter
            addItemDecoration(
                LinearSpacingDecoration(
                    0,
                    DisplayUtils.dp2px(requireContext(), 4)
                )
            )
        }
        adapter.setOnItemClickListener(StepClickListener(this))
        // The scroll listener is given this same snap helper once it is attached to the list.
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(StepScrollListener(this, snapHelper))

        // Each emission appends to items without clearing it first, and the count and progress
        // readouts come from the emission's last entry.
        stepViewModel.stepsSubject.observe(this, Observer {
            binding.countText.text = it.items?.get(it.items!!.lastIndex)?.step.toString()
            updateProgress(it.items?.get(it.items!!.lastIndex)?.step ?: 0)
            it.items?.forEach { e ->
                if (items.size == it.items!!.lastIndex) {
                    items.add(StepItem(true, it.curPage, e.step, e.date))
                } else {
                    items.add(StepItem(false, it.curPage, e.step, e.date))
                }
            }
            adapter.setList(items)
            // Jumps to the newest entry, which is the one just marked selected.
            binding.recyclerView.scrollToPosition(items.size - 1)
        })
    }

    // Distance and minutes shown are derived from the step count.
    fun updateProgress(step: Int) {
        // Example: 5000 steps gives a distance of 2.5 and 150 minutes.
        val distance = step.toFloat() / 2000f
        binding.distanceText.text = FormatUtils.formatFloat(distance, 2)
        binding.minutesText.text = (distance * 60).toInt().toString()
    }

    companion object {
        fun selectItem(fragment: StepFragment, position: Int) {
            // Tapping the entry that is already selected does nothing; otherwise the first
            // selected entry found is cleared before the new one is set.
            if (!fragment.items[position].isSelected) {
                val prevSelected = fragment.items.firstOrNull { it.isSelected }
                prevSelected?.isSelected = false
                fragment.items[position].isSelected = true
                fragment.binding.countText.text = fragment.items[position].step.toString()
                fragment.updateProgress(fragment.items[position].step)
                // A full refresh redraws both the old and the new selected positions.
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onFirstResume() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
