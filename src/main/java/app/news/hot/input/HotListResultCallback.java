/*
 * Receives a page of hot news results for DetailFragment and updates its refresh layout and list.
 * A null or empty page sets the layout to NO_MORE. A non-empty page sets it back to NORMAL, passes
 * the items through HotNewsViewModel.insertPlaceholders, and appends the returned list to the
 * adapter.
 */
package app.news.hot.input;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.news.ui.hot.databinding.DetailBinding;

import androidx.lifecycle.Observer;

import app.ui.model.Result2;
import app.ui.navigation.NavigationTag;
import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import app.util.strings.codec.bytes.PageBinding;

import support.text.StringDecoder;

public final class HotListResultCallback implements Observer {
    public final DetailFragment host;
    
    @Override
    public final void onChanged(Object object) {
        DetailFragment detailFragment = this.host;
        Result2 loadResult = (Result2)object;
        DetailFragment.Companion companion = DetailFragment.Companion;
        Intrinsics.checkNotNull((Object)detailFragment, StringDecoder.decode(new byte[]{}, 115));
        // getData may be null, and the check below treats that like an empty list. One info line
        // is logged for each result, before the branch.
        List list = (List)loadResult.getData();
        Logger2.i(NavigationTag.INSTANCE, PageBinding.decode(new byte[]{}, 200), PageBinding.decode(new byte[]{}, 14), null);
        // an empty page means there is nothing more to load
        if (list == null || list.isEmpty()) {
            ((DetailBinding)detailFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((DetailBinding)detailFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // Items are appended, not replaced, so earlier pages stay in the adapter.
            detailFragment.getListAdapter().appendItems(((HotNewsViewModel)detailFragment.getViewModel()).insertPlaceholders(false, list));
        }
    }

    public HotListResultCallback(DetailFragment detailFragment) {
        this.host = detailFragment;
    }
}
