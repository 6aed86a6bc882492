/*
 * Click handler that calls reload on the list fragment given at construction and ignores which
 * view was clicked.
 */
package app.news.single.viewmodel;

import android.view.View;

import app.crypto.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyRetryClickListener implements View.OnClickListener {
    public final ListFragment fragment;

    public EmptyRetryClickListener(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListFragment presenter = this.fragment;
        ListFragment.Companion companion = ListFragment.Companion;
        Intrinsics.checkNotNullParameter(presenter, StringCipher.decrypt(new byte[]{}, 15));
        // This is the same reload entry point that RefreshListener calls for a pull-to-refresh.
        presenter.reload();
    }
}
