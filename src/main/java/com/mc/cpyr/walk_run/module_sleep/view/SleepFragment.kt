/*
 * Runs a sleep-timer screen whose state lives in a TimerViewModel. initViews binds that model,
 * wires the toolbar, loads an ad into the container and then hooks up the action button. A tap
 * starts a session and a long press ends it. The running LiveData is the single switch: the
 * observer restyles the button from it, and both listeners check it before acting. A startTime of
 * 0 tells the tap handler that no session has begun yet, and that is when it opens a record.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import sleep.vm.model.EntryList.LongPair as SleepRecord
import app.common.core.feature.sleep.databinding.FragmentSleepBinding
import app.sleep.ui.AdStatusCallback
import app.sleep.ui.ShowSleepDialogRunnable
import app.countdown.dialog.CountdownDialog
import app.timer.viewmodel.TimerViewModel
import ad.splash.callback.SplashAdLoader
import app.base.BindingFragment
import app.ui.common.ToastUtils
import app.ui.detail.DetailView
import app.lib.text.codec.bytes.StringDecryptor
import app.ui.util.LifecycleExtensions
import app.sdk.init.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import io.reactivex.rxjava3.kotlin.subscribeBy
import net.diandroidwgx.tdpctsbanana.R
import support.strings.StringDecoder

@Route(path = "/sleep/page/home")
class SleepFragment : BindingFragment<FragmentSleepBinding>() {

    /**
     * Lazily built with NewInstanceFactory, so TimerViewModel needs a no-argument constructor; it
     * is scoped to this fragment and created on first use in initViews or getViewModel.
     */
    val sleepViewModel: TimerViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TimerViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSleepBinding {
        return FragmentSleepBinding.inflate(inflater, container, false)
    }


    override fun getViewModel(): TimerViewModel = sleepViewModel

    override fun initViews() {
        // Lets the layout's data-binding expressions read the same model instance the listeners
        // below change.
        binding.setViewModel(sleepViewModel)
        
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        binding.toolbar.setMenuClickListener {
            RouteNavigator.navigateTo(requireContext(), StringDecoder.decode(byteArrayOf(), 239))
        }
        
        // Uses this fragment as owner, and AdStatusCallback receives the load status.
        SplashAdLoader.loadSplash(
            StringDecryptor.decrypt(byteArrayOf(), 110),
            binding.container,
            this,
            DetailView(),
            AdStatusCallback
        )

        
        // Fires on every change of running. True gives a gradient from two decoded colour strings;
        // false gives colour resources with white. Both paths then refresh the elapsed value.
        sleepViewModel.running.observe(this) { running ->
            if (running) {
                val builder = DrawableLoader.Builder(Shape.RECTANGLE)
                builder.cornerRadius(24f)
                builder.gradientColors(
                    DrawableLoader.GradientAngle.LEFT_RIGHT,
                    StringDecoder.decode(byteArrayOf(), 155),
                    StringDecoder.decode(byteArrayOf(), 139),
                    ""
                )
                binding.actionButton.background = builder.build()
                binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 146)
            } else {
                val builder = DrawableLoader.Builder(Shape.RECTANGLE)
                builder.cornerRadius(24f)
                builder.gradientColorRes(
                    DrawableLoader.GradientAngle.LEFT_RIGHT,
                    R.color.f_k,
                    R.color.ffi,
                    android.graphics.Color.WHITE
                )
                binding.actionButton.background = builder.build()
                binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 41)
            }
            sleepViewModel.updateElapsed()
        }

        binding.actionButton.setOnClickListener { view ->
            val viewModel = sleepViewModel
            // The check is == false, so a null running value is ignored just like true, and a tap
            // never stops a session.
            if (view is AppCompatButton && viewModel.running.value == false) {
                // The first start records when the sleep began
                if (viewModel.startTime == 0L) {
                    viewModel.startTime = System.currentTimeMillis()
                    // The record's second value starts null. reloadRecords runs after the add so
                    // it sees the new entry.
                    viewModel.records.items.add(SleepRecord(viewModel.startTime, null))
                    viewModel.reloadRecords()
                }
                viewModel.running.value = true
                viewModel.updateElapsed()
            }
        }
        binding.actionButton.setOnLongClickListener {
            // Returning true in every branch consumes the long press, so the tap listener does not
            // also fire.
            if (sleepViewModel.running.value == false) return@setOnLongClickListener true
            // Ending within three minutes of the start stops right away without the countdown
            if (System.currentTimeMillis() - sleepViewModel.startTime < 3 * 60 * 1000) {
                ToastUtils.showErrorToast(StringDecoder.decode(byteArrayOf(), 66))
                sleepViewModel.onToggle(binding.actionButton)
                return@setOnLongClickListener true
            }
            val dialog = CountdownDialog()
            // Each onNext from the dialog queues ShowSleepDialogRunnable on this fragment's
            // lifecycle and then toggles the button.
            dialog.showDialog(childFragmentManager, StringDecoder.decode(byteArrayOf(), 182)).subscribeBy(onNext = {
                LifecycleExtensions.from(this).execute(
                    ShowSleepDialogRunnable(this)
                )
                sleepViewModel.onToggle(binding.actionButton)
            })
            return@setOnLongClickListener true
        }
    }

    override fun onFirstResume() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
