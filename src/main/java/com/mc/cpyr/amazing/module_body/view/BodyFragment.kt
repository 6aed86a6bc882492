/*
 * Fragment that shows a form with a radio group and three numeric inputs, and on submit builds a
 * MovementItem and stores it through EntryStore. initViews does all the setup: it styles the
 * title, loads a splash ad into the container and keeps the radio selection in step with the view
 * model's firstSubject. The save result is observed on the main thread, and the subscription is
 * handed to the view model.
 */
package com.mc.cpyr.amazing.module_body.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ad.status.handler.AdStatusHandler
import app.modules.feature.body.page.databinding.BodyBinding
import app.movement.entity.MovementItem
import app.ad.status.viewmodel.ExceptionLogger
import app.ad.status.viewmodel.StatusViewModel
import app.modules.feature.body.page.viewmodel.SuccessConsumer
import ad.splash.callback.SplashAdLoader
import app.base.BaseViewModel
import app.base.BindingFragment
import app.data.model.EntryStore
import app.lottie.transition.SpanUtils
import app.ui.detail.DetailView
import app.util.text.codec.impl.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Objects
import net.diandroidwgx.tdpctsbanana.R
import oooOOooo.oo0OOO00.oOooo000

@Route(path = "/body/page/home")
class BodyFragment : BindingFragment<BodyBinding>() {
    /**
     * Created lazily with NewInstanceFactory and scoped to this fragment; getViewModel and the
     * binding both receive this same instance.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(StatusViewModel::class.java)
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BodyBinding {
        return BodyBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initViews() {
        binding.viewModel = viewModel
        binding.titleView.text = SpanUtils.highlightAllStyled(
            TextDecoder.decode(byteArrayOf(), 154),
            arrayOf(),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 81)),
            false
        )

        SplashAdLoader.loadSplash(
            oOooo000.oOOOOoo0(byteArrayOf(), 128),
            binding.container,
            this, DetailView(), AdStatusHandler
        )

        // Only the values 1 and 2 check a button; any other value leaves the current selection
        // unchanged.
        viewModel.firstSubject.observe(this) {
            when (it) {
                1 -> binding.radioGroup.check(R.id.x5n)
                2 -> binding.radioGroup.check(R.id.mhy)
            }
        }


        binding.backView.setBackClickListener {
            // Back finishes the whole hosting activity rather than popping just this fragment.
            requireActivity().finish()
        }

        binding.submitView.setOnClickListener {
            // Maps the checked button to 1 or 2; when neither is checked (checkedRadioButtonId is
            // -1), into is null.
            val into = when (binding.radioGroup.checkedRadioButtonId) {
                R.id.x5n -> 1
                else -> when (binding.radioGroup.checkedRadioButtonId) {
                    R.id.mhy -> 2
                    else -> null
                }
            }
            // toIntOrNull yields null for empty or non-numeric text, so "" or "12a" gives null
            // rather than throwing.
            val valueA = binding.inputA.text.toString().toIntOrNull()
            val valueB = binding.inputB.text.toString().toIntOrNull()
            val valueC = binding.inputC.text.toString().toIntOrNull()

            // Arguments go in the order selection, inputB, inputA, inputC, and any of them may be
            // null.
            val item = MovementItem(into, valueB, valueA, valueC)

            // The repository is resolved before the entry is stored
            Objects.requireNonNull(viewModel.repository)
            // If saveEntry returns null, the safe calls make task null as well; errors in the
            // stream go to ExceptionLogger instead of crashing.
            val task = EntryStore.saveEntry(TextDecoder.decode(byteArrayOf(), 175), item)
                ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe(SuccessConsumer, ExceptionLogger)

            // Passes the subscription, or null, to the view model.
            viewModel.addJob(task)
        }

    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
