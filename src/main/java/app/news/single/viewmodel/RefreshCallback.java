/*
 * Observes the result of a full refresh of the news list and replaces the adapter's contents. It
 * stops the refresh spinner first. On a non-empty success it promotes a header item, attaches the
 * adapter if the recycler view has none, closes the overlay presenters held by the current keyed
 * items, and then sets the new list with placeholders inserted. A failure or an empty success only
 * reveals the empty view when the adapter holds nothing. In every case, the tab view model's item
 * callback, if there is one, is told whether the refresh succeeded.
 */
package app.news.single.viewmodel;

import java.util.List;

import app.crypto.StringCipher;
import app.news.databinding.FragmentNewsListBinding;
import app.fragment.model.KeyedPair;
import app.dp.init.AdapterSetup;
import app.logging.Logger2;
import app.ui.navigation.NavigationTag;
import app.feed.model.ItemCallback;
import app.feed.model.ItemRecord;
import app.feed.model.StringPair;
import app.ui.overlay.OverlayPresenter;
import app.ui.model.Result2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import support.strings.StringDecoder;

public final class RefreshCallback implements Observer {
    public final ListFragment fragment;

    public RefreshCallback(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // support.lifecycle.ResultObserver
    public final void onChanged(Object obj) {
        List records;
        ListFragment presenter = this.fragment;
        Result2<List<ItemRecord>> result = (Result2) obj;
        ListFragment.Companion companion = ListFragment.Companion;
        Intrinsics.checkNotNullParameter(presenter, StringDecoder.decode(new byte[]{}, 231));
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, 98));
        ((FragmentNewsListBinding) presenter.getBinding()).refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            List<ItemRecord> data = result.getData();
            if (!(data == null || data.isEmpty())) {
                AdapterSetup adapterSetup = AdapterSetup.INSTANCE;
                // Header promotion runs on the fetched list first, and its output is what
                // placeholder insertion receives.
                records = adapterSetup.promoteHeaderItem(data);
                Logger2.i(NavigationTag.INSTANCE, StringCipher.decrypt(new byte[]{}, 153), StringDecoder.decode(new byte[]{}, 40), null);
                if (((FragmentNewsListBinding) presenter.getBinding()).recyclerView.getAdapter() == null) {
                    ((FragmentNewsListBinding) presenter.getBinding()).recyclerView.setAdapter(presenter.getAdapter());
                }
                // Overlays attached to the old items are closed before setItems drops those items,
                // so none stay open for rows that no longer exist.
                for (Object item : presenter.getAdapter().getItems()) {
                    if (item instanceof KeyedPair) {
                        OverlayPresenter overlayPresenter = ((KeyedPair) item).getMeta();
                        if (overlayPresenter != null) {
                            overlayPresenter.close();
                        }
                    }
                }
                // true marks a replacing load; the load-more observer passes false and appends
                // instead.
                presenter.getAdapter().setItems(((ListViewModel) presenter.getViewModel()).insertPlaceholders(true, records));
            } else if (presenter.getAdapter().getItems().isEmpty()) {
                ((FragmentNewsListBinding) presenter.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            Logger2.i(NavigationTag.INSTANCE, StringDecoder.decode(new byte[]{}, 93), StringCipher.decrypt(new byte[]{}, 15) + result.getCode() + StringDecoder.decode(new byte[]{}, 215) + result.getMessage(), null);
            // A failure keeps whatever is already shown; the empty view (0 is View.VISIBLE)
            // appears only when the list is blank.
            if (presenter.getAdapter().getItems().isEmpty()) {
                ((FragmentNewsListBinding) presenter.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        // This runs for every outcome, so a failed refresh passes false to setActive.
        ItemCallback itemCallback = presenter.getTabViewModel().getPresenter();
        if (itemCallback != null) {
            itemCallback.setActive(result.isSuccess());
        }
    }
}
