package app.news.hot.input;

import support.refresh.widget.RefreshLayout;

public final class RefreshListener implements RefreshLayout.OnRefreshListener {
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
