package com.mc.cpyr.walk_run.module_signin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import lib.base.ui.core.component.fragment.BaseBindingFragment
import lib.walk.app.signin.morning.databinding.FragmentGetUpEarlyHistoryBinding
import lib.walk.app.signin.morning.repository.GetUpEarlyRepository
import lib.walk.app.signin.morning.ui.adapter.GetUpEarlyHistoryAdapter

@Route(path = "/morning/page/history")
class GetUpEarlyHistoryFragment : BaseBindingFragment<FragmentGetUpEarlyHistoryBinding>() {

    private val repository by lazy {
        GetUpEarlyRepository()
    }

    private val adapter = GetUpEarlyHistoryAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        repository
            .statusFlow()
            .oo0o0OoO(AndroidSchedulers.mainThread())
            .o0oOoOOO(bindToLifecycle())
            .oo00OOOO({ history ->
                history?.let {
                    adapter.setData(it.records)
                }
            }) { }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) : FragmentGetUpEarlyHistoryBinding {
        return FragmentGetUpEarlyHistoryBinding.inflate(
            inflater, container, false
        )
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
