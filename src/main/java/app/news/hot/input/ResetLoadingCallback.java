/*
 * Loads the next page when the refresh layout asks for more items, by calling loadHotNews(false)
 * on the HotNewsViewModel of the host DetailFragment.
 */
package app.news.hot.input;

import api.base.ui.binding.BindingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util.strings.codec.bytes.PageBinding;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.OnLoadMoreListener;

public final class ResetLoadingCallback implements OnLoadMoreListener {
    public final DetailFragment host;
    
    @Override
    public final void onLoadMore() {
        BindingFragment bindingFragment = this.host;
        DetailFragment.Companion companion = DetailFragment.Companion;
        // The host is checked first, so a null host fails with a NullPointerException before the
        // view model is reached.
        Intrinsics.checkNotNull((Object)bindingFragment, PageBinding.decode(new byte[]{}, 167));
        ((HotNewsViewModel)bindingFragment.getViewModel()).loadHotNews(false);
    }

    public ResetLoadingCallback(DetailFragment detailFragment) {
        this.host = detailFragment;
    }
}
