/*
 * Load-more listener that asks the list fragment's view model for more news, keyed by the second
 * value of the fragment's current item.
 */
package app.news.single.viewmodel;

import app.crypto.StringCipher;
import app.feed.model.StringPair;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.OnLoadMoreListener;

public final class PageLoader implements OnLoadMoreListener {
    public final ListFragment fragment;

    public PageLoader(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // support.ui.widget.loadmore.OnLoadMoreListener
    public final void onLoadMore() {
        ListFragment presenter = this.fragment;
        ListFragment.Companion companion = ListFragment.Companion;
        Intrinsics.checkNotNullParameter(presenter, StringCipher.decrypt(new byte[]{}, 74));
        ListViewModel listViewModel = (ListViewModel) presenter.getViewModel();
        StringPair stringPair = presenter.getItem();
        // When the fragment has no current item, null is passed as the key and the load still
        // runs.
        listViewModel.loadNews(false, stringPair != null ? stringPair.getSecond() : null);
    }
}
