package app.news.ui.hot.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import net.diandroidwgx.tdpctsbanana.R;

import app.ui.navigation.NavigationTag;
import app.feed.model.ConfigState;
import app.news.base.data.logging.AppLogger;
import app.news.base.result.LoadResult;
import app.storage.files.FragmentTransactor;
import app.news.ui.hot.databinding.FragmentHotBinding;
import app.news.multi.tab.NewsTabFragment;
import app.news.single.viewmodel.ListFragment;
import app.news.detail.NewsTTFragment;
import app.protect.strings.codec.impl.TextDecoder;

import support.fragment.app.FragmentManagerCompat;
import support.lifecycle.DataObserver;
import support.text.StringDecoder;

public final class ResultObserver implements DataObserver {
    public final TutorialFragment tutorial;

    @Override
    public final void accept(Object value) {
        Fragment fragment;
        TutorialFragment tutorial = this.tutorial;
        LoadResult it = (LoadResult) value;
        if (it.isSuccess()) {
            ConfigState configState = (ConfigState) it.data;
            if (configState == null) {
                AppLogger.i$default(NavigationTag.INSTANCE, TextDecoder.decode(new byte[]{}, 227),
                        TextDecoder.decode(new byte[]{}, 135), null, 4, null);
                fragment = null;
            } else if (configState.getKind() == 2) {
                int pageIndex = tutorial.pageIndex;
                String pageUrl = tutorial.pageUrl;
                Bundle args = new Bundle();
                args.putInt(TextDecoder.decode(new byte[]{}, 68), pageIndex);
                args.putString(TextDecoder.decode(new byte[]{}, 201), pageUrl);
                Fragment newsTTFragment = new NewsTTFragment();
                newsTTFragment.setArguments(args);
                fragment = newsTTFragment;
            } else {
                int i = tutorial.pageIndex;
                if (i == 1) {
                    fragment = ListFragment.factory.create(null);
                } else {
                    String pageUrl = tutorial.pageUrl;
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
            tutorial.removeFragment();
            tutorial.fragment = fragment;
            ((FragmentHotBinding) tutorial.getBinding()).emptyLayout.setVisibility(8);
            FragmentTransactor transactor = FragmentTransactor.instance;
            FragmentManagerCompat childFragmentManager = tutorial.getChildFragmentManager();
            FragmentTransactor.commitFragment$default(transactor, childFragmentManager, fragment, R.id.dxg, null, 8);
            return;
        }
        ((FragmentHotBinding) tutorial.getBinding()).emptyLayout.setVisibility(0);
    }

    public ResultObserver(TutorialFragment tutorialFragment) {
        this.tutorial = tutorialFragment;
    }
}
