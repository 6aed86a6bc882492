/*
 * Shows today's water intake as a cup list, a count label, a percent label and an animated fill,
 * all redrawn whenever the view model's todayCups value changes. The action button opens a dialog,
 * and each emission from it adds a cup to today's day entry, or creates that entry, then
 * republishes today's cups and saves the whole record through the repository. progress holds the
 * last clamped fill percent. It is the start value for both animations and blocks new cups once it
 * reaches 100.
 */
package com.mc.cpyr.amazing.module_water.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.splash.callback.SplashAdLoader as AdLoader
import app.ui.detail.DetailView
import app.base.BindingFragment as BaseBindingFragment
import app.base.BaseViewModel
import app.lottie.transition.SpanUtils
import app.ui.common.ToastUtils
import app.lib.shared.feature.water.databinding.FragmentWaterBinding
import app.lib.shared.feature.water.model.WaterRecord
import app.water.animation.WaterAnimationListener as WaterProgressUpdateListener
import app.water.adapter.WaterRecordAdapter as WaterCupAdapter
import app.water.dialog.ShareDialogFragment as DrinkWaterDialog
import app.lib.shared.feature.water.viewmodel.WaterViewModel
import app.sdk.init.RouteNavigator as PageRouter
import app.util.crypto.text.codec.StringCodec
import app.step.ui.listener.AdStatusHandler
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.ArrayList
import oooOOooo.oo0OOO00.oOooo000

/**
 * Registered with ARouter under this path, so it can be opened by route as well as by class.
 */
@Route(path = "/water/page/home")
class WaterFragment :
    BaseBindingFragment<FragmentWaterBinding>() {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentWaterBinding {
        return FragmentWaterBinding.inflate(inflater, group, false)
    }

    override fun getViewModel(): BaseViewModel {
        return waterViewModel
    }

    /**
     * Set on the recycler view in initViews and refilled by the todayCups observer through
     * setList.
     */
    val adapter = WaterCupAdapter()

    override fun initViews() {
        binding.titleText.text = SpanUtils.highlight(
            StringCodec.decode(byteArrayOf(), 81),
            oOooo000.oOOOOoo0(byteArrayOf(), 227),
            38,
            Color.parseColor(oOooo000.oOOOOoo0(byteArrayOf(), 130)),
            false
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }

        binding.toolbar.setMenuClickListener {
            val act = requireContext()
            PageRouter.navigateTo(act, StringCodec.decode(byteArrayOf(), 117))
        }

        binding.actionButton.setOnClickListener {
            // Because percent is clamped, this is exactly 100 once today has 8 or more cups, for
            // example 8 * 100 / 8 = 100.
            if (progress == 100f) {
                ToastUtils.showInfoToast(oOooo000.oOOOOoo0(byteArrayOf(), 189))
                return@setOnClickListener
            }
            val dialog = DrinkWaterDialog()
            dialog.showDialog(childFragmentManager, StringCodec.decode(byteArrayOf(), 178))
                .subscribeBy(onNext = { _ ->
                    val index = waterViewModel.todayIndex()
                    if (index != -1) {
                        val waterInfoList = waterViewModel.waterRecord.days
                        // A day holds at most 8 cups
                        if (waterInfoList[index].cups.size < 8) {
                            waterInfoList[index].cups.add(
                                WaterRecord.Day.Cup(
                                    true,
                                    System.currentTimeMillis()
                                )
                            )
                        }
                    } else {
                        // A todayIndex() of -1 is taken to mean no day entry exists yet, so a new
                        // Day is started with this single cup.
                        val waterInfoList = ArrayList<WaterRecord.Day.Cup>().apply {
                            add(WaterRecord.Day.Cup(true, System.currentTimeMillis()))
                        }
                        waterViewModel.waterRecord.days.add(
                            WaterRecord.Day(
                                System.currentTimeMillis(),
                                waterInfoList
                            )
                        )
                    }
                    waterViewModel.todayCups.value = waterViewModel.waterRecord.days[waterViewModel.todayIndex()].cups
                    waterViewModel.addJob(
                        waterViewModel.repository.save(waterViewModel.waterRecord)
                    )
                })
        }

        AdLoader.loadSplash(
            StringCodec.decode(byteArrayOf(), 76),
            binding.adContainer,
            this@WaterFragment,
            DetailView(),
            AdStatusHandler
        )

        // Each new cup list drives both labels, both animations, the stored progress and the
        // adapter, in that order.
        waterViewModel.todayCups.observe(this, { result ->
            binding.waterInfoList.text = oOooo000.oOOOOoo0(byteArrayOf(), 60) + result.size + ""
            // This label uses the unclamped ratio, so 3 cups shows 37.5%. The percent value below
            // is clamped to 100.
            binding.waterInfoPercent.text = "${result.size * 100f / 8}%"
            val percent = (result.size * 100f / 8f).let { if (it > 100f) 100f else it }
            // Animates a float property of waterView from the previous progress to the new percent
            // over one second.
            val anim: ObjectAnimator =
                ObjectAnimator.ofFloat(
                    binding.waterView,
                    oOooo000.oOOOOoo0(byteArrayOf(), 30),
                    progress,
                    percent
                )
            anim.duration = 1000
            anim.start()

            // Runs in step with the fill animation, but on integers, so the fractions are dropped:
            // 37.5 starts or ends as 37. Each frame goes to a listener that holds this fragment.
            val animator = ValueAnimator.ofInt(progress.toInt(), percent.toInt())
            animator.duration = 1000
            animator.addUpdateListener(WaterProgressUpdateListener(this@WaterFragment))
            animator.start()

            // Must come after both animators are built, because they read the old progress as
            // their start value.
            progress = percent
            adapter.setList(result)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Created on first use, which is either getViewModel or initViews. NewInstanceFactory builds
     * it with its no-argument constructor and scopes it to this fragment.
     */
    val waterViewModel: WaterViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WaterViewModel::class.java)
    }

    override fun onFirstResume() {
    }

    var progress = 0f

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
