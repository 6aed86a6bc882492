/*
 * Shows a history list: each list emitted by historyViewModel's subject goes straight to a
 * MovementItemAdapter in a vertical RecyclerView. initViews sets the back button to finish the
 * activity, attaches the layout manager and adapter, and only then starts observing, so incoming
 * lists find an adapter in place.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingFragment
import app.base.BaseViewModel
import app.feature.main.modules.movement.databinding.MovementHistoryFragmentBinding
import app.movement.adapter.MovementItemAdapter
import app.cache.pages.store.MovementHistoryViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/movement/page/history")
class MovementHistoryFragment : BindingFragment<ViewDataBinding>() {


    /**
     * Lazily built in this fragment's own viewModelStore with NewInstanceFactory, which needs a
     * no-argument constructor; getViewModel hands this same instance to the base class.
     */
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

    override fun initViews() {
        (binding as MovementHistoryFragmentBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }
        (binding as MovementHistoryFragmentBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as MovementHistoryFragmentBinding).recyclerView.adapter = adapter
        // Each emitted list replaces the adapter's contents as a whole; updates follow the
        // fragment's lifecycle.
        historyViewModel.subject.observe(this) {
            adapter.setList(it)
        }
    }

    override fun onFirstResume() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
