/*
 * Shows a list of cards in a vertical RecyclerView, filled from the view model, and hosts a splash
 * ad in adContainer. initViews attaches the adapter, layout manager and child-click handler before
 * it starts observing rotationSubject, so the adapter is already in place when data arrives. The
 * title bar's back button finishes the hosting activity, and its menu button opens a route through
 * WebLauncher. The binding is cast to MovementFragmentBinding on each use because createBinding
 * returns that type behind the generic ViewDataBinding.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ad.splash.callback.SplashAdLoader as AdHelper
import app.ui.detail.DetailView
import app.base.BindingFragment
import app.base.BaseViewModel
import app.lottie.transition.SpanUtils
import app.feature.main.modules.movement.databinding.MovementFragmentBinding
import app.movement.listener.AdStatusReporter
import app.movement.listener.ItemClickListener
import app.movement.adapter.MovementCardAdapter
import app.cache.pages.store.MovementViewModel
import app.support.text.codec.impl.StringCodec
import app.sdk.init.RouteNavigator as WebLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import oooOOooo.oo0OOO00.oOooo000

@Route(path = "/movement/page/home")
class MovementFragment : BindingFragment<ViewDataBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Built on first access with NewInstanceFactory, so MovementViewModel must have a no-argument
     * constructor; it lives in this fragment's own viewModelStore and is not shared with the
     * activity.
     */
    val movementViewModel by lazy {
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())[MovementViewModel::class.java]
    }
    private val adapter = MovementCardAdapter()


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        return MovementFragmentBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        (binding as MovementFragmentBinding).recyclerView.adapter = adapter
        (binding as MovementFragmentBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.setOnItemChildClickListener(ItemClickListener(this@MovementFragment))
        (binding as MovementFragmentBinding).tvTip.text = SpanUtils.highlightAllStyled(
            oOooo000.oOOOOoo0(byteArrayOf(), 122),
            arrayOf(),
            Color.parseColor(oOooo000.oOOOOoo0(byteArrayOf(), 73)),
            false
        )
        AdHelper.loadSplash(
            StringCodec.decode(byteArrayOf(), 39),
            (binding as MovementFragmentBinding).adContainer,
            this,
            DetailView(),
            AdStatusReporter
        )
        (binding as MovementFragmentBinding).titleBar.setBackClickListener {
            // Back closes the whole activity, not only this fragment.
            requireActivity().finish()
        }
        (binding as MovementFragmentBinding).titleBar.setMenuClickListener {
            WebLauncher.navigateTo(
                requireContext(),
                oOooo000.oOOOOoo0(byteArrayOf(), 130)
            )
        }
        // The emitted value may be null; the safe call then passes null to setList instead of
        // reading items, and the fragment itself is the lifecycle owner of this observer.
        movementViewModel.rotationSubject.observe(this) {
            adapter.setList(it?.items)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return movementViewModel
    }

    override fun onFirstResume() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
