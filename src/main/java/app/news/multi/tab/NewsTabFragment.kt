/*
 * Shows news topics as tabs over a ViewPager. loadData reads the page id and tab key from the
 * arguments and stores them in the shared view model. It then starts the presenter and calls
 * loadCurrentTab, which posts a tab result into tabsLiveData for ListResultCallback to handle.
 * Selecting a tab moves the pager, and tapping the empty view retries the load.
 */
package app.news.multi.tab

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import api.base.ui.binding.BindingFragment
import app.feed.model.StringPair
import app.news.databinding.FragmentNewsTabBinding as PageBinding
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.news.single.viewmodel.ListFragment
import app.text.codec.TextCodec
import app.text.concat.TextConcat
import app.ui.model.Result2
import app.ui.navigation.NavigationState
import app.ui.navigation.NavigationTag
import com.google.android.material.tabs.TabLayout
import net.diandroidwgx.tdpctsbanana.R
import strings.decoder.StringDecoder

class NewsTabFragment : BindingFragment<PageBinding, MultiTabViewModel>() {

    /**
     * Built on first use from the child fragment manager, and it shows zero pages until its
     * fragments list is set.
     */
    val pagerAdapter by lazy { TabPagerAdapter(childFragmentManager) }

    override val layoutId: Int get() {
        return R.layout.odj
    }

    override fun loadData() {
        val type = arguments?.getString(StringDecoder.decode(byteArrayOf(), 102), "") ?: ""
        // Missing arguments fall back to an empty key and page id 0, and id 0 allows the cached
        // branch in loadCurrentTab.
        val pageId = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 26)) ?: 0
        val message = StringBuilder()
        TextConcat.appendDecoded(byteArrayOf(), 37, message, type)
        NavigationTag.WIDGET_TAG.i(
            TextCodec.decode(byteArrayOf(), 44),
            message.append(TextCodec.decode(byteArrayOf(), 47)).append(pageId).toString()
        )
        viewModel.type = pageId
        viewModel.tabKey = type
        // The presenter is found by tab key and gets onCreate here, onResume in onResume, and
        // onDestroy when the view is destroyed.
        viewModel.presenter = NavigationState.get.findEntry(type)
        viewModel.presenter?.onCreate()
        loadCurrentTab()
    }

    fun loadCurrentTab() {
        NavigationTag.WIDGET_TAG.i(StringDecoder.decode(byteArrayOf(), 84), StringDecoder.decode(byteArrayOf(), 80) + this)
        // The loader is shown and the empty view hidden before the launched load posts its result.
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyLayout.emptyView.visibility = View.GONE
        viewModel.launch {
            val type = viewModel.type
            val cacheManager = NewsCacheManager.getInstance()
            val loadManager = NewsLoadManager.instance
            // cached tabs are only used for type 0 while their version matches the loader's
            val cachedTabs = if (cacheManager.currentPageIndex == loadManager.mode && type == 0) {
                cacheManager.cachedTabs
            } else {
                null
            }
            // A null or empty cache falls through to loadTopics, so type 0 with an empty cached
            // list still queries the service.
            val result = if (!cachedTabs.isNullOrEmpty()) {
                Result2(0, StringDecoder.decode(byteArrayOf(), 133), cachedTabs)
            } else {
                loadManager.prefService.loadTopics(type)
            }
            // setValue must run on the main thread, so this relies on viewModel.launch dispatching
            // there.
            viewModel.tabsLiveData.value = result
        }
    }

    /**
     * Scoped to the activity, so every NewsTabFragment in it shares one MultiTabViewModel with the
     * same type, key and presenter.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity(), NewsSingleViewModelFactory()).get(MultiTabViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.presenter?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.presenter?.onResume()
    }

    override fun initListeners() {
        viewModel.tabsLiveData.observe(viewLifecycleOwner, ListResultCallback(this))
    }

    override fun initView() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager

        tabLayout.addOnTabSelectedListener(TabSelectedListener(viewPager))

        // setupWithViewPager builds tabs from the pager adapter's pages, and the listener added
        // above also moves the pager when a tab is selected.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.emptyLayout.emptyView.setOnClickListener(RetryClickListener(this))
    }

    class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        var fragments: List<StringPair>? = null

        override fun getCount() = fragments?.size ?: 0

        override fun getItem(position: Int): Fragment = ListFragment.newInstance(fragments?.get(position))
    }

    class TabSelectedListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored, and any other tab sets the pager to the tab's position.
            if(tab==null){
                return
            }
            viewPager.currentItem=tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }
}
