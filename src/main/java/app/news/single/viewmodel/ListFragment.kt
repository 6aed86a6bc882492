/*
 * Shows one tab's news as a pull-to-refresh list backed by ListViewModel. loadData reads the tab
 * item from the arguments, turns on the refresh spinner and asks the view model for the first page
 * using the item's second value. Results come back through the newsEvents and moreEvents observers
 * that initListeners registers. The adapter and MultiTabViewModel come from the hosting activity's
 * scope. reload repeats the first-page load after releasing the shared presenter.
 */
package app.news.single.viewmodel

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.loader.impl.AdManager
import app.feed.model.StringPair
import app.ui.navigation.NavigationState
import app.storage.files.ThemeColors
import api.base.ui.binding.BindingFragment
import app.news.multi.tab.MultiTabViewModel
import app.news.multi.tab.NewsSingleViewModelFactory
import app.dp.init.AdapterSetup
import app.news.databinding.FragmentNewsListBinding
import net.diandroidwgx.tdpctsbanana.R
import lib.adapter.multi.MultiItemAdapter
import oooOOooo.oo0OOO00.oOooo000
import androidx.recyclerview.widget.DividerItemDecoration

class ListFragment : BindingFragment<FragmentNewsListBinding, ListViewModel>() {
    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance and its
     * tabKey and presenter.
     */
    val tabViewModel by lazy {
        ViewModelProvider(requireActivity(), NewsSingleViewModelFactory())
            .get(MultiTabViewModel::class.java)
    }

    /**
     * Built on first access. It needs an attached activity because requireActivity throws
     * otherwise.
     */
    val adapter by lazy {
        val adapter = MultiItemAdapter()
        AdapterSetup.setupAdapter(requireActivity(), adapter, tabViewModel.tabKey)
        AdapterSetup.setupFragment(requireActivity(), adapter, tabViewModel.presenter)
        adapter
    }

    /**
     * 当前展示的item
     */
    var item: StringPair? = null


    companion object {
        init {
            // Result is discarded; the call is made once when the class loads.
            oOooo000.oOOOOoo0(byteArrayOf(), 155)
        }

        /**
         * The bundle is always set, even for a null item; loadData then reads null and passes a
         * null second value to loadNews.
         */
        fun newInstance(item: StringPair?): ListFragment {
            val args = Bundle()
            item?.let {
                args.putParcelable(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 185), item)
            }
            val fragment = ListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutId get() = R.layout.tq9

    override fun loadData() {
        item = arguments?.getParcelable(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 110))
        binding.refreshLayout.isRefreshing = true
        viewModel.loadNews(true, item?.second)
        // An ad is attempted only while NavigationState is not invisible. If showAd returns false,
        // loadDefaultAd is called instead.
        if (!NavigationState.get.isInvisible) {
            if (!AdManager.getInstance()
                    .showAd(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 222))
            ) {
                AdManager.getInstance()
                    .loadDefaultAd(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 66))
            }
        }
    }

    override fun createViewModel(): ListViewModel {
        return ViewModelProvider(this, ViewModelFactory())
            .get(ListViewModel::class.java)
    }

    override fun initListeners() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.newsEvents.observe(viewLifecycleOwner, RefreshCallback(this))

        viewModel.moreEvents.observe(viewLifecycleOwner, LoadMoreCallback(this))
    }

    /**
     * Hides the empty view and sets refreshing only if it is not already on, then requests the
     * first page again with the same item as loadData.
     */
    fun reload() {
        tabViewModel.presenter?.release()
        binding.emptyLayout.emptyView.visibility = View.GONE
        if (!binding.refreshLayout.isRefreshing)
            binding.refreshLayout.isRefreshing = true
        viewModel.loadNews(true, item?.second)

    }

    /**
     * The refresh spinner takes the theme's primary color. Each listener receives this fragment.
     */
    override fun initView() {
        binding.emptyLayout.emptyView.visibility = View.GONE
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), ThemeColors.getPrimaryColor(requireContext())
            )
        )


        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(PageLoader(this))
        binding.emptyLayout.emptyView.setOnClickListener(EmptyRetryClickListener(this))
    }
}
