/*
 * Shows the withdraw records held by an activity-scoped WalletViewModel2 as a list, or an
 * empty-state view when there are none. initView sets up the toolbar and list, then asks the view
 * model to load records. The loaded list comes back through the pendingEvents observer, which
 * picks the visible view and refreshes the adapter. Because the view model is taken from the
 * activity, other fragments of that activity get the same instance.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.model.WithdrawRecord
import app.redpack.ui.base.BaseBindingFragment
import app.ui.cards.item.HeaderDelegate
import app.game.core.wallet.withdraw.databinding.WalletBinding
import app.wallet.viewmodel.ViewModelFactory
import app.wallet.viewmodel.WalletViewModel2
import app.text.crypto.codec.bytes.StringDecryptor
import app.util.ui.task.ViewTasks
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import net.diandroidwgx.tdpctsbanana.R

@Route(path = "/rpg/fragment/withdraw")
class WithdrawHisFragment : BaseBindingFragment<WalletBinding, WalletViewModel2>() {
    // Adds 30px of space above every item
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the top offset is set, so the first item is also pushed down from the list's
            // top edge.
            outRect.top = 30
        }
    }

    /**
     * Created lazily on first access in initView and then reused for every later list update.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            // WithdrawRecord is the only item type registered, so every list item is bound by
            // HeaderDelegate.
            this.register(WithdrawRecord::class, HeaderDelegate())
        }
    }

    override val layoutId: Int
        get() = R.layout.cpr


    override fun onBindingReady() {

    }

    override fun initView() {

        binding.toolbar.setTitle(StringDecryptor.ByteStringDecoder(byteArrayOf(), 173))
        // Back closes the whole host activity instead of popping this fragment.
        binding.toolbar.setShowBack(true) {
            requireActivity().finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.adapter = adapter
        ViewTasks.of(this).post {
            // Results reach the screen only through the pendingEvents observer.
            viewModel.loadRecords()
        }
    }

    override fun initData() {

    }

    override fun createViewModel(): WalletViewModel2 {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(WalletViewModel2::class.java)
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel.pendingEvents.observe(this, Observer { list ->
            if (list.isNullOrEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                adapter.items = list
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                // The whole list is replaced, so every row is rebound.
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
