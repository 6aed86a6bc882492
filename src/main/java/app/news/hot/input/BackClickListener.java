/*
 * Closes the screen when the back control is clicked by finishing the activity that hosts the
 * DetailFragment given to the constructor.
 */
package app.news.hot.input;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.util.strings.codec.bytes.PageBinding;

public final class BackClickListener implements View.OnClickListener {
    public final DetailFragment fragment;
    
    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        DetailFragment.Companion companion = DetailFragment.Companion;
        Intrinsics.checkNotNull((Object)fragment, PageBinding.decode(new byte[]{}, 160));
        Activity activity = fragment.getActivity();
        // getActivity returns null when the fragment is not attached, so a click then does nothing
        // instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }

    public BackClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
