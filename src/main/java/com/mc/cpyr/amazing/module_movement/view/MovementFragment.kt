package com.mc.cpyr.amazing.module_movement.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.feature.main.common.ad.AdHelper
import app.feature.main.common.adconfig.AdOptions
import app.base.BaseFragment
import app.base.BaseViewModel
import app.lottie.transition.SpanUtils
import app.feature.main.modules.movement.databinding.MovementFragmentBinding
import app.feature.main.modules.movement.ui.BatManager
import app.movement.listener.ItemClickListener
import app.movement.adapter.MovementCardAdapter
import app.feature.main.modules.movement.viewmodel.MovementViewModel
import app.support.text.codec.impl.StringCodec
import app.util.web.launch.WebLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import oooOOooo.oo0OOO00.oOooo000

@Route(path = "/movement/page/home")
class MovementFragment : BaseFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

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

    override fun setupViews() {
        (mBinding as MovementFragmentBinding).recyclerView.adapter = adapter
        (mBinding as MovementFragmentBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.fragment = ItemClickListener(this@MovementFragment)
        (mBinding as MovementFragmentBinding).tvTip.text = SpanUtils.highlightAllStyled(
            oOooo000.oOOOOoo0(byteArrayOf(), 122),
            arrayOf(),
            Color.parseColor(oOooo000.oOOOOoo0(byteArrayOf(), 73)),
            false
        )
        AdHelper.showAd(
            StringCodec.decode(byteArrayOf(), 39),
            (mBinding as MovementFragmentBinding).adContainer,
            this,
            AdOptions(),
            BatManager.MOVEMENT_SCENE
        )
        (mBinding as MovementFragmentBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }
        (mBinding as MovementFragmentBinding).titleBar.setMenuClickListener {
            WebLauncher.open(
                requireContext(),
                oOooo000.oOOOOoo0(byteArrayOf(), 130)
            )
        }
        movementViewModel.rotationSubject.observe(this) {
            adapter.setItems(it?.items)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return movementViewModel
    }

    override fun onFirstVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
