/*
 * Shows a vertical list of withdraw history entries with a footer and a close button, reachable
 * through the "/withdraw/history/main" route. onCreateBinding inflates the layout, and
 * onActivityCreated casts mBinding back to that binding type to wire up the close listener, the
 * layout manager, the spacing decoration and the adapter. History data comes from GoldRepository
 * and reaches WithdrawHistoryConsumer, which receives this fragment. The adapter is attached
 * before observing starts.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.statusbar.StatusBarUtils
import app.config.claim.GoldRepository
import app.withdraw.ui.SpacingItemDecoration
import app.withdraw.ui.WithdrawHistoryAdapter
import app.withdraw.coin.callback.HistoryCloseClickListener
import app.withdraw.coin.callback.WithdrawHistoryConsumer
import app.framework.ui.page.fragment.base.BaseBindingFragment
import app.module.withdraw.databinding.FragmentWithdrawCoinHistoryBinding
import com.alibaba.android.arouter.facade.annotation.Route
import net.diandroidwgx.tdpctsbanana.R

@Route(path = "/withdraw/history/main")
class WithDrawCoinHistoryFragment :
    BaseBindingFragment() {

    /**
     * Despite its name, this holds the list adapter; lazy creates it on first access in
     * onActivityCreated, and it is then kept for this fragment instance.
     */
    val viewModel: WithdrawHistoryAdapter by lazy {
        WithdrawHistoryAdapter()
    }

    override fun initData() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mBinding as FragmentWithdrawCoinHistoryBinding).btnClose.setOnClickListener(HistoryCloseClickListener(this@WithDrawCoinHistoryFragment))

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (mBinding as FragmentWithdrawCoinHistoryBinding).recyclerView.addItemDecoration(SpacingItemDecoration())
        (mBinding as FragmentWithdrawCoinHistoryBinding).recyclerView.layoutManager = layoutManager
        (mBinding as FragmentWithdrawCoinHistoryBinding).recyclerView.adapter = viewModel
        // Inflated with a null parent, so the adapter decides where it attaches.
        viewModel.addFooterView(
            View.inflate(
                context,
                R.layout.layout_withdraw_history_footer,
                null
            )
        )

        // Returns null while a request is already running
        context?.let {
            // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed; when there
            // is no context, no request is made.
            GoldRepository.requestHistoryAndProfile(it)
                ?.observe(viewLifecycleOwner, WithdrawHistoryConsumer(this@WithDrawCoinHistoryFragment))
        }

        // Set on the hosting activity each time the view is set up.
        StatusBarUtils.setLightStatusBarFlag(
            requireActivity(),
            true
        )

    }

    /**
     * attachToRoot is false because the fragment attaches the returned root view itself.
     */
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentWithdrawCoinHistoryBinding>(
            inflater,
            R.layout.fragment_withdraw_coin_history, container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
