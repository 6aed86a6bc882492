package com.mc.cpyr.amazing.module_movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.BaseViewModel
import app.feature.main.modules.movement.databinding.MovementHistoryFragmentBinding
import app.movement.adapter.MovementItemAdapter
import app.feature.main.modules.movement.viewmodel.MovementHistoryViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/movement/page/history")
class MovementHistoryFragment : BaseFragment() {


    private val historyViewModel by lazy {
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())[MovementHistoryViewModel::class.java]
    }

    private val adapter = MovementItemAdapter()


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return MovementHistoryFragmentBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return historyViewModel
    }

    override fun setupViews() {
        (mBinding as MovementHistoryFragmentBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }
        (mBinding as MovementHistoryFragmentBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (mBinding as MovementHistoryFragmentBinding).recyclerView.adapter = adapter
        historyViewModel.historyList.observe(this) {
            adapter.setItems(it)
        }
    }

    override fun onFirstVisible() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
