/*
 * Shows a scrolling feed of ad and content rows, backed by a view model that publishes item lists
 * and error messages as LiveData. onCreate injects dependencies through Dagger. initView then
 * builds the adapter and its binders, wires pull-to-refresh and scroll-to-end paging to
 * viewModel.load, observes the view model, and starts the initial load. Paging passes false to
 * load; pull-to-refresh and the first load pass true. Page start and end are reported to the
 * presenter from initView and onDestroyView, and onDestroyView may also send a device report.
 */
package app.ads.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.listeners.binder.ContentItemLinker
import app.ads.listeners.binder.LargeImageItemBinder
import app.ads.listeners.binder.MultiImageItemBinder
import app.ads.listeners.binder.SmallImageItemBinder
import app.ads.listeners.binder.TextItemBinder
import app.ads.listeners.binder.VideoItemBinder
import app.ui.binding.view.BinderListBinding
import app.ads.listeners.navigation.ContentNavigator
import app.ads.tracking.Tracker
import app.core.DeviceInfo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import lib.ad.binder.AdItemBinder
import lib.ad.model.AdItem
import lib.base.core.list.FeedAdapter
import lib.base.core.ui.ActivityProvider
import lib.base.core.ui.BaseBindingFragment
import lib.base.core.ui.UiHost
import lib.base.util.theme.ThemeColors

class BinderListFragment : BaseBindingFragment(), OnItemClickListener {

    /**
     * When set, onItemClick passes items here instead of opening them with ContentNavigator. If
     * the delegate throws, the fallback navigation runs.
     */
    var clickDelegate: OnItemClickListener? = null

    @Inject
    lateinit var viewModelFactory: Factory

    @Inject
    lateinit var presenter: ListContract.Presenter

    /**
     * Lazy, so the injected factory is first read on first access, after onCreate has injected it;
     * reading it earlier would fail on the uninitialized lateinit.
     */
    val viewModel: BinderListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BinderListViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds and injects the component only while presenter is unset, so a later onCreate on
        // an instance already injected keeps its existing dependencies.
        if (!this::presenter.isInitialized) {
            DaggerBinderListComponent.builder()
                .binderListModule(BinderListModule("", ActivityProvider(requireActivity())))
                .build()
                .inject(this)

            val logger = Tracker.get()
            // XOR-chained bytes, decoded in place
            val message = byteArrayOf()
            for (i in message.size - 1 downTo 1) {
                message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
            }
            message[0] = (message[0].toInt() xor 206).toByte()
            logger.log(String(message, Charsets.UTF_8))
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return BinderListBinding.inflate(inflater, group, false)
    }

    override fun initView() {
        val logger = Tracker.get()
        // XOR-chained bytes, decoded in place
        val message = byteArrayOf()
        for (i in message.size - 1 downTo 1) {
            message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
        }
        message[0] = (message[0].toInt() xor 72).toByte()
        logger.log(String(message, Charsets.UTF_8))

        val adapter = FeedAdapter()
        val refreshLayout = (binding as BinderListBinding).refreshLayout
        refreshLayout.setOnRefreshListener {
            viewModel.load(true)
        }
        refreshLayout.setColorSchemeColors(ThemeColors.primary(refreshLayout.context))

        val clickHandler = ClickHandler(this)
        val adCallback = AdItemCallback(this)
        // AdItem rows use AdItemBinder. ContentItem rows use one of five binders, chosen per item
        // by the index ContentItemLinker.index returns, counted in the listed order: 0 is text and
        // 4 is video.
        adapter.register(AdItem::class, AdItemBinder(this, adCallback))

        val itemLinker = ContentItemLinker()
        adapter.register(ContentItem::class).to(
            TextItemBinder(clickHandler),
            SmallImageItemBinder(clickHandler),
            LargeImageItemBinder(clickHandler),
            MultiImageItemBinder(clickHandler),
            VideoItemBinder(clickHandler)
        ).withKotlinClassLinker { position, item -> itemLinker.index(position, item) }

        val listView = (binding as BinderListBinding).recyclerView
        listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        listView.adapter = adapter
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // An opaque light-gray ARGB value; toInt is needed because the literal is a Long above Int
        // range.
        decoration.setDrawable(DividerDrawable(0xFFF2F2F2.toInt()))
        listView.addItemDecoration(decoration)
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = listView.layoutManager as LinearLayoutManager
                // Pages only on downward scrolls that reach the end. With 20 items, a last visible
                // position of 19 calls load(false). This check runs on every such scroll event, so
                // load can be called repeatedly while the user keeps scrolling at the bottom.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    viewModel.load(false)
                }
            }
        })

        viewModel.items.observe(this, Observer { items ->
            (binding as BinderListBinding).refreshLayout.isRefreshing = false
            adapter.items = items
            adapter.notifyDataSetChanged()
        })

        viewModel.errorMessage.observe(this, Observer { error ->
            if (!error.isNullOrEmpty()) {
                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            }
        })

        presenter.onPageStart("")

        try {
            (binding as BinderListBinding).refreshLayout.isRefreshing = true
            viewModel.load(true)
        } catch (e: Exception) {
            viewModel.load(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val reportCenter = ReportCenter
        val pending = reportCenter.pendingReports
        // Sends a report unless five are already pending
        val full = synchronized(pending) {
            // With 4 reports pending, a new report is sent; with 5 or more, it is skipped. The
            // size is read while holding the list's own lock.
            pending.size >= 5
        }
        if (!full) {
            val device = DeviceInfo
            val userId = device.userId()
            val deviceId = device.deviceId()
            val version = device.appVersion()
            // Fire-and-forget: the request runs through IoTransformer, errors are only printed,
            // results are discarded, and the subscription is not tied to the view's lifecycle.
            reportCenter.api()
                .report(userId.toString(), deviceId, reportCenter.appId(), reportCenter.channel(), version)
                .compose(IoTransformer)
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onNext = { }
                )
        }
        // Pairs with onPageStart in initView.
        presenter.onPageEnd("")
    }

    override fun onItemClick(item: ContentItem, view: View?) {
        // The presenter is told about every click before any delegate or navigation runs.
        presenter.onItemClick()
        val delegate = clickDelegate
        if (delegate != null) {
            try {
                delegate.onItemClick(item, view)
                return
            } catch (e: Exception) {
            }
        }
        ContentNavigator.open(requireActivity(), item)
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume. The view model exists by then because injection happened in
        // onCreate.
        viewModel.refreshIfStale()
    }

    /**
     * Ignores modelClass and always builds BinderListViewModel, so the unchecked cast holds only
     * when that class is requested.
     */
    class Factory(private val dataSource: ReportCenter.DataSource,
                  private val presenter: ListContract.Presenter,
                  private val uiHost: UiHost) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BinderListViewModel(dataSource, presenter, uiHost) as T
        }
    }

    companion object
}
