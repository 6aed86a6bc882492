/*
 * Shows a scrollable list of sleep history entries. The layout comes from data binding; the list
 * is a vertical RecyclerView backed by a TimerAdapter. The list is refilled from
 * SleepStateHolder's entriesFlow whenever it emits, and the title bar's back button closes the
 * host activity.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingFragment
import app.walk.core.sleep.history.databinding.SleepHistoryBinding
import app.timer.adapter.TimerAdapter
import app.timer.viewmodel.SleepStateHolder
import com.alibaba.android.arouter.facade.annotation.Route
import net.diandroidwgx.tdpctsbanana.R
import sleep.vm.model.ErrorInfo as TimerEntry

@Route(path = "/sleep/history/home")
class SleepHistoryFragment: BindingFragment<ViewDataBinding>() {
    /**
     * Created on first access and scoped to this fragment; NewInstanceFactory builds the ViewModel
     * through its no-argument constructor.
     */
    private val viewModelLazy = lazy<SleepStateHolder> { ViewModelProvider( this, ViewModelProvider.NewInstanceFactory()).get(SleepStateHolder::class.java)  }
    override fun  getViewModel(): SleepStateHolder = viewModelLazy.value
    private val historyAdapter= TimerAdapter()

    /**
     * Passing false inflates the layout without attaching it to the container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding  =
        DataBindingUtil.inflate<SleepHistoryBinding>(inflater, R.layout.mti, container, false)

    override fun initData() = Unit

    /**
     * The base type is ViewDataBinding, so each use casts; this holds because createBinding
     * inflates SleepHistoryBinding.
     */
    override fun initViews() {
        (binding as SleepHistoryBinding).titleBar.setBackClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                requireActivity().finish()
            }

        })
        (binding as SleepHistoryBinding).recyclerView.layoutManager=LinearLayoutManager(requireContext())
        (binding as SleepHistoryBinding).recyclerView.adapter=(historyAdapter)
        // Each emission replaces the whole list; a value that is not an ArrayList of TimerEntry
        // throws ClassCastException.
        viewModelLazy.value.entriesFlow.observe(this,object :Observer<Any>{
            override fun onChanged(t: Any) {
                historyAdapter.replaceData(t as ArrayList<TimerEntry>)
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
