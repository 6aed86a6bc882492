/*
 * Reacts to a Boolean load signal for the news page in NewsTTFragment. When
 * LogMessages.checkBooleanBytes accepts the value, it hides the loading view, asks DPSdk's factory
 * for a news widget built from the view model's parameters, and commits that widget's fragment
 * into the host's child fragment manager. Otherwise it calls DpSdkHelper.init with the host's
 * context and the view model's news id, and builds no widget on that call.
 */
package app.news.detail;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import net.diandroidwgx.tdpctsbanana.R;

import kotlin.jvm.internal.Intrinsics;

import app.core.feature.news.databinding.FragmentNewsTtBinding;
import app.dp.init.DpSdkHelper;
import app.util.strings.codec.bytes.PageBinding;
import app.log.text.LogMessages;

import app.storage.files.FragmentTransactor;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import support.text.StringDecoder;

public final class NewsTabLoadCallback implements Observer {
    public final NewsTTFragment host;
    
    @Override
    public final void onChanged(Object object) {
        NewsTTFragment newsTTFragment = this.host;
        Boolean loaded = (Boolean)object;
        NewsTTFragment.Companion companion = NewsTTFragment.Companion;
        // Fails with a NullPointerException before any view work if this observer was built with a
        // null host.
        Intrinsics.checkNotNull((Object)newsTTFragment, PageBinding.decode(new byte[]{}, 53));
        if (LogMessages.checkBooleanBytes(new byte[]{}, 112, loaded)) {
            // 8 is View.GONE
            ((FragmentNewsTtBinding)newsTTFragment.getBinding()).loadingView.setVisibility(8);
            NewsTTViewModel viewModel = (NewsTTViewModel)newsTTFragment.getViewModel();
            int n = newsTTFragment.position;
            Objects.requireNonNull(viewModel);
            IDPWidget widget;
            // Position 1 gets a single-tab widget from createNewsOneTab, and any other position,
            // such as 0 or 2, gets createNewsTabs. Both take a fresh buildNewsParams result.
            if (n == 1) {
                widget = DPSdk.factory().createNewsOneTab(viewModel.buildNewsParams());
                Intrinsics.checkNotNull(widget, StringDecoder.decode(new byte[]{}, 176));
            } else {
                widget = DPSdk.factory().createNewsTabs(viewModel.buildNewsParams());
                Intrinsics.checkNotNull(widget, PageBinding.decode(new byte[]{}, 203));
            }
            Fragment newsFragment = widget.getFragment();
            Intrinsics.checkNotNull(newsFragment, PageBinding.decode(new byte[]{}, 215));
            FragmentTransactor fragmentTransactor = FragmentTransactor.INSTANCE;
            FragmentManager childFragmentManager = newsTTFragment.getChildFragmentManager();
            Intrinsics.checkNotNull(childFragmentManager, PageBinding.decode(new byte[]{}, 249));
            // Commits the SDK fragment into container R.id.dxg through the host's child fragment
            // manager, so it is nested inside the host fragment rather than the activity.
            fragmentTransactor.commitFragment(childFragmentManager, newsFragment, R.id.dxg, "");
        } else {
            DpSdkHelper dpSdkHelper = DpSdkHelper.INSTANCE;
            Context context = newsTTFragment.requireContext();
            Intrinsics.checkNotNull(context, StringDecoder.decode(new byte[]{}, 185));
            dpSdkHelper.init(context, ((NewsTTViewModel)newsTTFragment.getViewModel()).getNewsId());
        }
    }

    public NewsTabLoadCallback(NewsTTFragment newsTTFragment) {
        this.host = newsTTFragment;
    }
}
