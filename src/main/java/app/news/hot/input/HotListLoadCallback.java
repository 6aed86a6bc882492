/*
 * Applies each loaded hot-news list result to a DetailFragment. On success with items, the list is
 * passed through promoteHeaderItem, the overlays of the old items are released, and the new list
 * is installed with placeholders inserted. An empty or failed result shows the empty view only
 * when the adapter holds nothing, so earlier items stay on screen. Finally, the view model's
 * pageSettings is marked active exactly when the load succeeded.
 */
package app.news.hot.input;

import java.util.List;

import app.ui.navigation.NavigationTag;
import app.feed.model.ItemCallback;
import app.feed.model.ItemRecord;
import app.logging.Logger2;
import app.ui.overlay.OverlayPresenter;
import app.ui.model.Result2;
import app.dp.init.AdapterSetup;
import app.news.ui.hot.databinding.DetailBinding;
import app.fragment.model.KeyedPair;
import app.protect.strings.codec.impl.TextDecoder;

import support.lifecycle.DataObserver;
import support.text.StringDecoder;

public final class HotListLoadCallback implements DataObserver {
    public final DetailFragment presenter;

    @Override
    public final void onChanged(Object value) {
        DetailFragment detailFragment = this.presenter;
        Result2 result = (Result2) value;
        ((DetailBinding) detailFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            List data = (List) result.getData();
            if (data != null && !data.isEmpty()) {
                List<ItemRecord> promoteHeaderItem = AdapterSetup.INSTANCE.promoteHeaderItem(data);
                NavigationTag.INSTANCE.i(StringDecoder.decode(new byte[]{}, 2),
                        TextDecoder.decode(new byte[]{}, 67), null);
                // The adapter is attached on the first non-empty load; later loads reuse the one
                // already set.
                if (((DetailBinding) detailFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((DetailBinding) detailFragment.getBinding()).recyclerView.setAdapter(detailFragment.getListAdapter());
                }
                // release the overlays held by the items about to be replaced
                for (Object item : detailFragment.getListAdapter().getItems()) {
                    // Only KeyedPair items carry an overlay; other item types are skipped.
                    if (item instanceof KeyedPair) {
                        OverlayPresenter overlayPresenter = ((KeyedPair) item).getMeta();
                        if (overlayPresenter != null) {
                            overlayPresenter.close();
                        }
                    }
                }
                HotNewsViewModel hotNewsViewModel = (HotNewsViewModel) detailFragment.getViewModel();
                // The whole item list is replaced rather than appended to, using the promoted list
                // with placeholders inserted (flag true).
                detailFragment.getListAdapter().setItems(hotNewsViewModel.insertPlaceholders(true, promoteHeaderItem));
            } else if (detailFragment.getListAdapter().getItems().isEmpty()) {
                ((DetailBinding) detailFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            NavigationTag.INSTANCE.i(StringDecoder.decode(new byte[]{}, 59),
                    StringDecoder.decode(new byte[]{}, 40) + result.getCode()
                    + TextDecoder.decode(new byte[]{}, 203) + result.getMessage(), null);
            // A failure keeps any list already shown; the empty view appears only when there is
            // nothing to show.
            if (detailFragment.getListAdapter().getItems().isEmpty()) {
                ((DetailBinding) detailFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        // pageSettings may be null. When present, its active flag mirrors this result; for
        // example, a failed load sets it to false.
        ItemCallback itemCallback = ((HotNewsViewModel) detailFragment.getViewModel()).pageSettings;
        if (itemCallback != null) {
            itemCallback.setActive(result.isSuccess());
        }
    }

    public HotListLoadCallback(DetailFragment detailFragment) {
        this.presenter = detailFragment;
    }
}
