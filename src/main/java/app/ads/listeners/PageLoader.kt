/*
 * Loads a paged feed from the TabsPresenter into a ValueHolder state and inserts two ad slot items
 * into each page before publishing it. loadPages drives paging: a refresh resets the page counter,
 * the pending queue and any running load, while a non-refresh call does nothing while a load is
 * still active. Each page is mapped by ItemMapper, then handled on the Android main thread, where
 * it either replaces the state or is appended to it. requestPage is a separate one-shot flow that
 * consumes the current pageRequests value. All subscriptions go into one CompositeDisposable,
 * which onCleared disposes.
 */
package app.ads.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ad.cpu.feed.CpuItem
import ad.cpu.feed.NativeAdWrapper
import app.feed.card.view.CardViewHolder
import app.feed.card.view.GalleryViewHolder
import app.feed.card.view.SpanCounts
import app.boot.monitor.PrefKeys
import app.core.base.arch.ui.click.ClickHandler
import app.core.base.arch.ui.state.StateEvent
import app.core.base.arch.ui.state.ValueHolder
import app.ad.feed.state.AdSlotItem
import app.util.text.codec.impl.StringCodec
import callbacks.StateCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import tabs.TabsPresenter

internal class PageLoader(private val source: TabsPresenter, private val view: StateCallback, val store: ClickHandler )
    : ViewModel() {
    /**
     * Holds the feed as a StateEvent whose data is the full list of loaded items, ad slots
     * included.
     */
    private val pagesSubject = ValueHolder<List<Any>>()
    private val disposables = CompositeDisposable()
    /**
     * The in-flight page load; a non-null, undisposed value makes loadPages return early.
     */
    private var subscription: Disposable? = null
    /**
     * Number of pages received since the last refresh; the next page number is derived from it.
     */
    private var pageIndex = 0
    val pendingPages = PendingPages()
    /**
     * Read by requestPage, which acts only while this holds a value.
     */
    val pageRequests  = MutableLiveData<Int>()

    override fun onCleared() {
        // Disposes every page load and requestPage flow, so none of them calls back after the
        // ViewModel is cleared.
        disposables.dispose()
    }

    fun loadPages(refresh: Boolean) {
        var isFirstPage = false
        if (refresh) {
            pageIndex = 0
            pendingPages.queue.clear()
            subscription?.dispose()
            // True only when there is no state yet or its data is null or empty; the != false test
            // counts a missing value as empty.
            isFirstPage = pagesSubject.value?.data?.isNullOrEmpty() != false
        }

        if (subscription?.isDisposed == false) {
            return
        }

        // Example: a refresh of an empty feed requests page 0. A refresh over existing data
        // requests page 1, because pageIndex was just reset to 0. After two loads (pageIndex 2), a
        // non-refresh call requests page 3.
        val page = if (isFirstPage) 0 else pageIndex + 1
        // Requests pages of 10 items. doFinally clears the field on success, error or dispose,
        // which lets the next non-refresh call through the check above.
        val subscription = source.loadPage(page, 10)
                .doOnSubscribe(StartLogger)
                .map(ItemMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { this.subscription = null }
                .doOnSubscribe {
                    // Only a refresh shows the loading indicator; appended pages load without it.
                    if (refresh) view.showLoading()
                }
                .subscribe({ items ->
                    pageIndex++

                    val result = (items as List<Any>).toMutableList()
                    val idBytes = byteArrayOf()
                    for (i in 11 downTo 1) {
                        idBytes[i] = (idBytes[i].toInt() xor idBytes[i - 1].toInt()).toByte()
                    }
                    idBytes[0] = (57 xor idBytes[0].toInt()).toByte()
                    val id =  String(idBytes, Charsets.UTF_8)
                    // The second insert counts the first one. With 10 items the ads end at indexes
                    // 2 and 6 of 12. With 3 items they end at 2 and 4, because 6 is clamped to the
                    // end.
                    insertItem(result, 2, id)
                    insertItem(result, 6, id)

                    if (refresh) {
                        pagesSubject.value = StateEvent.ResultSuccess(result)
                        if (refresh) view.showContent()
                    } else {
                        // Appends the page to the current data; null or empty data leaves the page
                        // alone as the feed.
                        val newItems = (pagesSubject.value?.data ?: emptyList<Any>()).toMutableList()
                        newItems.addAll(result)
                        pagesSubject.value = StateEvent.ResultSuccess(newItems)
                    }

                    val prefixBytes = byteArrayOf()
                    for (i in 18 downTo 1) {
                        prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
                    }
                    prefixBytes[0] = (prefixBytes[0].toInt() xor 228).toByte()
                    val prefix = String(prefixBytes, Charsets.UTF_8)
                    // Logs this page's size and the total feed size after publishing.
                    PrefKeys.logger().log("$prefix${StringCodec.decode(byteArrayOf(), 217)}${result.size}${StringCodec.decode(byteArrayOf(), 185)}${pagesSubject.value?.data?.size ?: 0}")
                },
                { e ->
                    PrefKeys.logger().error(e,  StringCodec.decode(byteArrayOf(), 179))
                    val current = pagesSubject.value
                    // keep the loaded pages, otherwise publish an error state
                    pagesSubject.value = if (current?.data.isNullOrEmpty()) {
                        val messageBytes = byteArrayOf()
                        for (i in 12 downTo 1) {
                            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
                        }
                        messageBytes[0] = (messageBytes[0].toInt() xor 101).toByte()
                        StateEvent.ResultError(String(messageBytes, Charsets.UTF_8))
                    } else {
                        current
                    }

                    // The error view appears only on refresh, when the state is an error or
                    // missing; a null value counts as an error.
                    if (pagesSubject.value?.isError() != false && refresh) {
                        view.showError()
                    }
                })
        this.subscription = subscription
        // The composite keeps the load for disposal in onCleared, while the field above is used
        // for the running-load check.
        disposables.add(subscription)
    }


    fun requestPage() {
        // Clearing the value first makes each posted value trigger one request. That value goes to
        // InsertItemConsumer with this loader; work runs on the io scheduler and results arrive on
        // the main thread.
        pageRequests.value?.let {
            pageRequests.value = null
            val disposable = AdBinding.create(ElapsedTimeEmitter)
                .subscribeOn(Schedulers.io())
                .flatMap(Listener.instance)
                .doOnSubscribe(StringSinkConsumer.instance)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(PendingIndexTask(this))
                .subscribe(InsertItemConsumer(this, it), ErrorHandler.INSTANCE)
            disposables.add(disposable)
        }
    }

    fun insertItem(items: MutableList<Any>, insertAt: Int, title: String) {
        val spanCounts = SpanCounts.counts
        // Picks a span count at random from SpanCounts.counts, which must be non-empty. 3 gives a
        // GalleryViewHolder; 2 or any other value gives a CardViewHolder.
        val spanCount = spanCounts[(Math.random() * spanCounts.size).toInt()]
        val viewType = when(spanCount) {
            2 -> CardViewHolder()
            3 -> GalleryViewHolder()
            else -> CardViewHolder()
        }
        // Positions past the end are clamped to an append, e.g. insertAt 6 into 4 items adds at
        // index 4; negative positions are not clamped.
        val insertPos = if (insertAt > items.size) items.size else insertAt
        items.add(insertPos, AdSlotItem(title, viewType))
    }

    class PendingPages {
        /**
         * Cleared by loadPages on every refresh.
         */
        val queue: LinkedList<Int> = LinkedList<Int>()
    }

    /**
     * Logs a line when the page request is subscribed, before any item arrives.
     */
    private object StartLogger : Consumer<Any> {
        override fun accept(it: Any?) {
            val bytes = byteArrayOf()
            for (i in 21 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (14 xor bytes[0].toInt()).toByte()
            PrefKeys.logger().log(String(bytes, Charsets.UTF_8))
        }
    }

    private object ItemMapper : Function<Any, Any> {

        /**
         * Casts the emission to a list and wraps each entry: a CpuItem becomes a NativeAdWrapper,
         * any other entry a TabModel, each with a decoded tag.
         */
        override fun apply(v: Any?): Any {
            return (v as List<ItemInfo>)
                    .map { info ->
                        when (info) {
                            is CpuItem -> NativeAdWrapper(StringCodec.decode(byteArrayOf(), 141), info)
                            else -> TabModel(StringCodec.decode(byteArrayOf(), 201), info)
                        }
                    }
        }
    }


}
