/*
 * Chooses which news fragment TutorialFragment hosts when a config result arrives. A successful
 * result with kind code 2 yields a NewsTTFragment. Any other kind yields a ListFragment when the
 * page index is 1, and otherwise a NewsTabFragment; NewsTT and NewsTab both receive the page index
 * and URL as arguments. The chosen fragment replaces the previous one in the child container and
 * hides the empty layout. A failed result or a null config keeps the current fragment and shows
 * the empty layout.
 */
package app.news.ui.hot.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import net.diandroidwgx.tdpctsbanana.R;

import app.ui.navigation.NavigationTag;
import app.feed.model.ConfigState;
import app.logging.Logger2;
import app.ui.model.Result2;
import app.storage.files.FragmentTransactor;
import app.news.ui.hot.databinding.FragmentHotBinding;
import app.news.hot.fragment.TutorialFragment;
import app.news.multi.tab.NewsTabFragment;
import app.news.single.viewmodel.ListFragment;
import app.news.detail.NewsTTFragment;
import app.protect.strings.codec.impl.TextDecoder;

import androidx.fragment.app.FragmentManager;
import support.lifecycle.DataObserver;
import support.text.StringDecoder;

public final class ResultObserver implements DataObserver {
    public final TutorialFragment tutorial;

    @Override
    public final void onChanged(Object value) {
        Fragment fragment;
        TutorialFragment tutorial = this.tutorial;
        Result2 it = (Result2) value;
        if (it.isSuccess()) {
            ConfigState configState = (ConfigState) it.getData();
            // Null data on success is logged and then handled like a failure, ending with the
            // empty layout shown.
            if (configState == null) {
                NavigationTag.INSTANCE.i(TextDecoder.decode(new byte[]{}, 227),
                        TextDecoder.decode(new byte[]{}, 135), null);
                fragment = null;
            } else if (configState.kindCode() == 2) {
                // Kind 2 does not branch on the page index; for example, index 1 with kind 2 still
                // gives a NewsTTFragment, not a ListFragment.
                int pageIndex = tutorial.getPageIndex();
                String pageUrl = tutorial.getPageUrl();
                Bundle args = new Bundle();
                args.putInt(TextDecoder.decode(new byte[]{}, 68), pageIndex);
                args.putString(TextDecoder.decode(new byte[]{}, 201), pageUrl);
                Fragment newsTTFragment = new NewsTTFragment();
                newsTTFragment.setArguments(args);
                fragment = newsTTFragment;
            } else {
                int i = tutorial.getPageIndex();
                if (i == 1) {
                    // ListFragment is created with null, so the page URL is not passed for index
                    // 1.
                    fragment = ListFragment.Companion.newInstance(null);
                } else {
                    String pageUrl = tutorial.getPageUrl();
                    Bundle args2 = new Bundle();
                    args2.putInt(StringDecoder.decode(new byte[]{}, 49), i);
                    args2.putString(TextDecoder.decode(new byte[]{}, 198), pageUrl);
                    fragment = new NewsTabFragment();
                    fragment.setArguments(args2);
                }
            }
        } else {
            fragment = null;
        }
        if (fragment != null) {
            // removeFragment runs before setFragment, so it acts on the previously hosted
            // fragment, not the new one.
            tutorial.removeFragment();
            tutorial.setFragment(fragment);
            ((FragmentHotBinding) tutorial.getBinding()).emptyLayout.setVisibility(8);
            FragmentTransactor transactor = FragmentTransactor.INSTANCE;
            FragmentManager childFragmentManager = tutorial.getChildFragmentManager();
            // Commits into container R.id.dxg of the child FragmentManager, with an empty tag.
            transactor.commitFragment(childFragmentManager, fragment, R.id.dxg, "");
            // Returning here skips the line below, so the empty layout becomes visible only when
            // no fragment was chosen.
            return;
        }
        ((FragmentHotBinding) tutorial.getBinding()).emptyLayout.setVisibility(0);
    }

    public ResultObserver(TutorialFragment tutorialFragment) {
        this.tutorial = tutorialFragment;
    }
}
