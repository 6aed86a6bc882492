/*
 * Starts DetailFragment's showLoadingState on each swipe-to-refresh pull; HotListLoadCallback
 * turns the refreshing indicator off when a result arrives.
 */
package app.news.hot.input;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

public final class RefreshListener implements XSwipeRefreshLayout.OnRefreshListener {
    public final DetailFragment presenter;

    @Override
    public final void onRefresh() {
        DetailFragment detailFragment = this.presenter;
        detailFragment.showLoadingState();
    }

    public RefreshListener(DetailFragment detailFragment) {
        this.presenter = detailFragment;
    }
}
