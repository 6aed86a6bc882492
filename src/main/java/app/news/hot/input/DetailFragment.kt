/*
 * Shows a pull-to-refresh list of hot news for a keyword and title taken from the fragment
 * arguments. loadData puts the keyword, title and page settings into HotNewsViewModel, may load a
 * default ad, and then asks for the first page. Results come back through two LiveData streams
 * that initListeners hands to callback objects. Refresh, load-more and retry events reach the
 * fragment through listener objects built around it.
 */
package app.news.hot.input

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ad.loader.impl.AdManager
import app.ui.navigation.NavigationState
import api.base.ui.ApiViewModel
import api.base.ui.binding.BindingFragment
import app.storage.files.ThemeColors.getPrimaryColor
import app.news.ui.hot.databinding.DetailBinding as HotNewsBinding
import app.dp.init.AdapterSetup
import app.util.codec.bytes.ByteDecoder
import lib.adapter.multi.MultiItemAdapter
import lib.text.StringDecoder
import net.diandroidwgx.tdpctsbanana.R

class DetailFragment : BindingFragment<HotNewsBinding, ApiViewModel>() {
    /**
     * Created on first access from the keyword and page settings the view model holds at that
     * moment, so settings assigned later in loadData reach it only if it is first read after that.
     * Each cast assumes createViewModel returned a HotNewsViewModel.
     */
    val listAdapter: MultiItemAdapter by lazy {
        val adapter = MultiItemAdapter()
        AdapterSetup.setupAdapter(this.requireActivity(), adapter,(viewModel as HotNewsViewModel).searchKeyword)
        AdapterSetup.setupFragment(this.requireActivity(), adapter,(viewModel as HotNewsViewModel).pageSettings)
        adapter
    }
    override val layoutId: Int get() {
        return R.layout.vqq
    }

    /**
     * Releases the current page settings (skipped when null) and hides the empty view. It shows
     * the refresh spinner only if no load-more is running, so both indicators never show together,
     * then reloads with the same argument as the first load.
     */
    fun showLoadingState() {
        ((viewModel as HotNewsViewModel).pageSettings)?.release()
        binding.emptyLayout.emptyView.visibility = View.GONE
        if (!binding.refreshLayout.isLoading){
            binding.refreshLayout.isRefreshing = true
        }
        (viewModel as HotNewsViewModel).loadHotNews(true)
    }

    /**
     * Bound to viewLifecycleOwner, so the callbacks stop when the view is destroyed, not the
     * fragment.
     */
    override fun initListeners() {
        (viewModel as HotNewsViewModel).refreshResults.observe(this.viewLifecycleOwner, HotListLoadCallback(this))
        (viewModel as HotNewsViewModel).appendResults.observe(this.viewLifecycleOwner, HotListResultCallback(this))
    }

    override fun initView() {
        // Nothing here runs if the fragment has no activity yet.
        this.activity?.window?.let { window ->
            // 设置状态栏颜色为透明
            window.statusBarColor = Color.TRANSPARENT
            // 允许UI绘制到状态栏区域
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // The display-cutout mode exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The attributes are copied, changed and assigned back, because the window applies
                // changes only when they are set.
                val layoutParams = window.attributes
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = layoutParams
            }
        }

        binding.emptyLayout.emptyView.visibility = View.GONE
        binding.backButton.setOnClickListener(BackClickListener(this))
        // getPrimaryColor yields a resource id, which ContextCompat turns into the actual color.
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this.requireContext(), getPrimaryColor(requireContext())))
        binding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext())
        // The 1 is DividerItemDecoration.VERTICAL, matching the vertical LinearLayoutManager.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this.requireContext(), 1))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(ResetLoadingCallback(this))
        binding.emptyLayout.emptyView.setOnClickListener(RetryClickListener(this))
    }

    override fun createViewModel(): ApiViewModel {
        val factory = HotNewsViewModelFactory()
        return ViewModelProvider(viewModelStore, factory).get(HotNewsViewModel::class.java)
    }

    override fun loadData() {
        // A missing bundle or key both yield an empty string.
        val searchName = arguments?.getString(StringDecoder.decode(byteArrayOf(),81), "") ?: ""
        val title = arguments?.getString(StringDecoder.decode(byteArrayOf(),231),"") ?: ""
        binding.titleView.text = title
        binding.refreshLayout.isRefreshing = true
        (viewModel as HotNewsViewModel).also {
            it.searchKeyword = searchName
            it.channelId = title
            // The lookup result may be null, which is why showLoadingState releases it with a safe
            // call.
            val loadResult = NavigationState.get.findEntry(searchName)
            it.pageSettings = loadResult
            val showDetailBanner = AdManager.getInstance().showAd(StringDecoder.decode(byteArrayOf(), 99))
            // A default ad is loaded only when showAd reports false.
            if (!showDetailBanner){
                AdManager.getInstance().loadDefaultAd(
                    ByteDecoder.decode(byteArrayOf(), 71)
                )
            }
            it.loadHotNews(true)
        }
    }

    companion object {
        init {
            // 解码结果未被使用
            ByteDecoder.decode(byteArrayOf(), 173)
            ByteDecoder.decode(byteArrayOf(), 240)
        }
    }
}
