/*
 * Pull-to-refresh listener that makes the list fragment reload, which is the same call the
 * empty-view retry click makes.
 */
package app.news.single.viewmodel;

import app.crypto.StringCipher;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

public final class RefreshListener implements XSwipeRefreshLayout.OnRefreshListener {
    public final ListFragment fragment;

    public RefreshListener(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // support.refresh.widget.RefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ListFragment presenter = this.fragment;
        ListFragment.Companion companion = ListFragment.Companion;
        Intrinsics.checkNotNullParameter(presenter, StringCipher.decrypt(new byte[]{}, 1));
        presenter.reload();
    }
}
