/*
 * Click handler that makes the tab fragment given at construction load its current tab again; the
 * clicked view itself is not used.
 */
package app.news.multi.tab;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsTabFragment fragment;

    public RetryClickListener(NewsTabFragment newsTabFragment) {
        this.fragment = newsTabFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsTabFragment presenter = this.fragment;
        Intrinsics.checkNotNullParameter(presenter, StringDecoder.decode(new byte[]{}, 59));
        presenter.loadCurrentTab();
    }
}
