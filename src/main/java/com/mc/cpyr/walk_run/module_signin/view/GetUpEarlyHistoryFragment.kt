/*
 * Shows the sign-in history as a list. After the activity is created, it sets up the toolbar and a
 * vertical RecyclerView. It then subscribes to the repository's status stream on the main thread
 * and loads the items of each non-null emission into the adapter.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import lib.base.ui.core.component.fragment.BaseBindingFragment
import lib.walk.app.signin.morning.databinding.FragmentGetUpEarlyHistoryBinding
import app.signin.flow.StatusFlowProvider as GetUpEarlyRepository
import app.signin.sign.adapter.SignAdapter as GetUpEarlyHistoryAdapter

@Route(path = "/morning/page/history")
class GetUpEarlyHistoryFragment : BaseBindingFragment<FragmentGetUpEarlyHistoryBinding>() {

    /**
     * The repository is built on first use, which happens in onActivityCreated.
     */
    private val repository by lazy {
        GetUpEarlyRepository()
    }

    /**
     * The adapter is created with the fragment, not with its view, so one instance serves every
     * view this fragment inflates.
     */
    private val adapter = GetUpEarlyHistoryAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // compose(bindToLifecycle()) ties the subscription to the fragment's lifecycle. observeOn
        // comes first so that adapter updates run on the main thread.
        repository
            .statusFlow()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ history ->
                history?.let {
                    // setList replaces the adapter's contents with each emission. A null emission
                    // is skipped, and errors reach the empty handler, so the list stays as it was.
                    adapter.setList(it.items)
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
