/*
 * Runs the morning sign-in screen at the route "/morning/page/signIn". It binds one view model to
 * the layout, wires the toolbar's back and menu actions, and loads a splash ad into the ad
 * container. It also opens a time dialog whenever the view model's visibility LiveData emits.
 * getViewModel and initViews both read signInViewModel, so the base class and the layout share the
 * same lazily created instance.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.sdk.init.RouteNavigator as PageRouter
import ad.splash.callback.SplashAdLoader as AdManager
import app.base.BindingFragment as BaseMvvmFragment
import app.base.BaseViewModel
import app.ui.detail.DetailView as DefaultAdView
import lib.walk.app.signin.morning.databinding.FragmentGetUpEarlyBinding
import app.signin.sign.GetUpEarlyLambda as TimeDialogCallback
import ui.dialog.sheet.TimeDialogFragment
import app.signin.timer.RecordViewModel as GetUpEarlyViewModel
import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0
import oooOOooo.oo0OOO00.oOooo000

@Route(path = "/morning/page/signIn")
class GetUpEarlyFragment : BaseMvvmFragment<FragmentGetUpEarlyBinding>() {

    /**
     * NewInstanceFactory needs GetUpEarlyViewModel to have a no-argument constructor. Scoping the
     * provider to this fragment returns the same instance for as long as the fragment's
     * ViewModelStore lives.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this@GetUpEarlyFragment, ViewModelProvider.NewInstanceFactory())
            .get(GetUpEarlyViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGetUpEarlyBinding.inflate(
            inflater, container, false
        )

    override fun getViewModel(): BaseViewModel = signInViewModel

    val signInViewModel: GetUpEarlyViewModel
        get() {
            return viewModelLazy.value
        }

    override fun initViews() {
        // Setting the variable lets the layout's data-binding expressions read from the view
        // model.
        binding.viewModel = signInViewModel
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        binding.toolbar.setMenuClickListener {
            val context = requireContext()
            // The menu opens another page through PageRouter, passing the value returned by
            // oOooo000.oOOOOoo0.
            PageRouter.navigateTo(context, oOooo000.oOOOOoo0(byteArrayOf(), 233))
        }

        // The empty trailing lambda means nothing runs when the loader calls back.
        AdManager.loadSplash(
            o0O000O0.o0O000O0(byteArrayOf(), 32),
            binding.adContainer,
            this,
            DefaultAdView()
        ) { }

        // onChanged ignores the emitted value, so every emission, true or false, shows a new
        // TimeDialogFragment. A new TimeDialogCallback built with this fragment is subscribed to
        // that dialog's stream.
        signInViewModel.visibleLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(visible: Boolean) {
                TimeDialogFragment()
                    .showDialog(childFragmentManager, oOooo000.oOOOOoo0(byteArrayOf(), 226))
                    .subscribeBy(onNext = TimeDialogCallback(this@GetUpEarlyFragment))
            }
        })
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
