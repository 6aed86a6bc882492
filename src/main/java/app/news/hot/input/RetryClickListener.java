/*
 * Retry button handler that returns DetailFragment to its loading state by calling
 * showLoadingState.
 */
package app.news.hot.input;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import support.text.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {
    public final DetailFragment presenter;

    @Override
    public final void onClick(View view) {
        DetailFragment detailFragment = this.presenter;
        DetailFragment.Companion companion = DetailFragment.Companion;
        Intrinsics.checkNotNull((Object)detailFragment, StringDecoder.decode(new byte[]{}, 199));
        // The clicked view is ignored, and every click goes to the same host fragment.
        detailFragment.showLoadingState();
    }

    public RetryClickListener(DetailFragment detailFragment) {
        this.presenter = detailFragment;
    }
}
