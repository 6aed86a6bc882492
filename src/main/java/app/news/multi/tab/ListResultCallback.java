/*
 * Observes a result holding a list of string pairs and rebuilds the news tab pager from it. The
 * loading view is hidden whatever the outcome. On failure the empty view appears only if the
 * adapter holds no earlier list, and a short toast is shown. On success the pager adapter is
 * attached if it is missing and given the new list, and then each tab gets a custom scalable text
 * view titled with its pair's first value. The fragment passed to the constructor supplies the
 * binding, the pager adapter and the context for all of these steps.
 */
package app.news.multi.tab;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import app.crypto.StringCipher;
import app.news.databinding.FragmentNewsTabBinding;
import app.dp.init.AdapterSetup;
import app.ui.widget.ScalableTextView;
import app.feed.model.StringPair;
import app.ui.model.Result2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import support.strings.StringDecoder;
import app.autosize.AutoSizeText;

public final class ListResultCallback implements Observer {
    public final NewsTabFragment fragment;

    public ListResultCallback(NewsTabFragment newsTabFragment) {
        this.fragment = newsTabFragment;
    }

    @Override // support.lifecycle.ResultObserver
    public final void onChanged(Object obj) {
        NewsTabFragment presenter = this.fragment;
        Result2<List<StringPair>> result = (Result2) obj;
        Intrinsics.checkNotNullParameter(presenter, StringDecoder.decode(new byte[]{}, 65));
        Intrinsics.checkNotNullExpressionValue(result, StringCipher.decrypt(new byte[]{}, 42));
        ((FragmentNewsTabBinding) presenter.getBinding()).loadingView.setVisibility(8);
        // By this point the loading view is gone (8 is View.GONE), so neither branch has to hide
        // it again.
        if (!result.isSuccess()) {
            List<StringPair> current = presenter.getPagerAdapter().getFragments();
            // A failed reload leaves an already filled pager visible; the empty view (0 is
            // View.VISIBLE) only appears when nothing has been loaded yet.
            if (current == null || current.isEmpty()) {
                ((FragmentNewsTabBinding) presenter.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(presenter.requireContext(), StringCipher.decrypt(new byte[]{}, 82), 0).show();
            return;
        }
        List<StringPair> categories = (List) result.getData();
        if (!(categories == null || categories.isEmpty())) {
            // The adapter is attached only on the first non-empty result, so the pager stays
            // unbound while there are no categories.
            if (((FragmentNewsTabBinding) presenter.getBinding()).viewPager.getAdapter() == null) {
                ((FragmentNewsTabBinding) presenter.getBinding()).viewPager.setAdapter(presenter.getPagerAdapter());
            }
            NewsTabFragment.TabPagerAdapter pagerAdapter = presenter.getPagerAdapter();
            pagerAdapter.setFragments(categories);
            pagerAdapter.notifyDataSetChanged();
            // The tab count is read after the adapter has been notified of the new list.
            int tabCount = ((FragmentNewsTabBinding) presenter.getBinding()).tabLayout.getTabCount();
            if (tabCount > 0) {
                int i = 0;
                // Walks tabs 0 to tabCount-1. For example, with 3 tabs i takes the values 0, 1 and
                // 2, and the method returns once next reaches 3. tabItems.get(i) needs the
                // adapter's list to have at least tabCount entries.
                while (true) {
                    int next = i + 1;
                    TabLayout.Tab tab = ((FragmentNewsTabBinding) presenter.getBinding()).tabLayout.getTabAt(i);
                    if (tab != null) {
                        List<StringPair> tabItems = presenter.getPagerAdapter().getFragments();
                        StringPair stringPair = tabItems == null ? null : tabItems.get(i);
                        if (stringPair != null) {
                            tab.setText(stringPair.getFirst());
                            AdapterSetup adapterSetup = AdapterSetup.INSTANCE;
                            Context requireContext = presenter.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, StringCipher.decrypt(new byte[]{}, 171));
                            Intrinsics.checkNotNullParameter(requireContext, StringDecoder.decode(new byte[]{}, 237));
                            Intrinsics.checkNotNullParameter(stringPair, StringDecoder.decode(new byte[]{}, 14));
                            // Each pass builds a fresh text view and installs it with
                            // setCustomView, so a later result does not reuse the view from an
                            // earlier one.
                            ScalableTextView scalableTextView = new ScalableTextView(requireContext);
                            scalableTextView.setText(stringPair.getFirst());
                            // 18sp title, multiplied by the helper's scale factor
                            AutoSizeText textScaleHelper = scalableTextView.delegate;
                            textScaleHelper.setMinTextSize(18.0f);
                            textScaleHelper.setUnit(1);
                            // Unit 1 here is TypedValue.COMPLEX_UNIT_SP; with a scale factor of
                            // 1.2 the title becomes 21.6sp.
                            textScaleHelper.getTextView().setTextSize(1, textScaleHelper.getScaleFactor() * 18.0f);
                            scalableTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.bpd));
                            tab.setCustomView(scalableTextView);
                            tab.getCustomView();
                        }
                    }
                    if (next >= tabCount) {
                        return;
                    }
                    i = next;
                }
            } else {
                return;
            }
        } else {
            // A successful but null or empty list gets the same empty-view rule as a failure, but
            // no toast is shown.
            List<StringPair> current = presenter.getPagerAdapter().getFragments();
            if (current == null || current.isEmpty()) {
                ((FragmentNewsTabBinding) presenter.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
    }
}
