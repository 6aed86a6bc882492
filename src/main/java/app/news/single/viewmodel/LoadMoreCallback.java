/*
 * Observes the result of a next-page load and appends it to the list fragment's adapter. A null or
 * empty page puts the refresh layout into its no-more state. Otherwise the layout returns to its
 * normal load state, and the records go through the view model's placeholder insertion with false
 * before being added after the existing items.
 */
package app.news.single.viewmodel;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.news.databinding.FragmentNewsListBinding;
import app.logging.Logger2;
import app.ui.navigation.NavigationTag;
import app.feed.model.ItemRecord;
import app.feed.model.StringPair;
import app.ui.model.Result2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import support.strings.StringDecoder;

public final class LoadMoreCallback implements Observer {
    public final ListFragment fragment;

    public LoadMoreCallback(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // support.lifecycle.ResultObserver
    public final void onChanged(Object obj) {
        ListFragment presenter = this.fragment;
        Result2<List<ItemRecord>> result = (Result2) obj;
        ListFragment.Companion companion = ListFragment.Companion;
        Intrinsics.checkNotNullParameter(presenter, StringDecoder.decode(new byte[]{}, 108));
        // Success is not checked here, so a failed load that carries no data also ends in NO_MORE.
        List<ItemRecord> list = result.getData();
        Logger2.i(NavigationTag.INSTANCE, StringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 58), null);
        boolean isEmpty = true;
        if (!(list == null || list.isEmpty())) {
            isEmpty = false;
        }
        if (isEmpty) {
            ((FragmentNewsListBinding) presenter.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((FragmentNewsListBinding) presenter.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // The refresh path passes true to insertPlaceholders and replaces the items; this path
            // passes false and appends.
            presenter.getAdapter().appendItems(((ListViewModel) presenter.getViewModel()).insertPlaceholders(false, list));
        }
    }
}
