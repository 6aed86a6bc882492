package app.news.hot.input;

import java.util.List;

import app.ui.navigation.NavigationTag;
import app.feed.model.ItemCallback;
import app.feed.model.ItemRecord;
import app.news.base.data.logging.AppLogger;
import app.ui.overlay.OverlayPresenter;
import app.news.base.result.LoadResult;
import app.dp.init.AdapterSetup;
import app.news.ui.hot.databinding.DetailBinding;
import app.fragment.model.KeyedPair;
import app.protect.strings.codec.impl.TextDecoder;

import support.lifecycle.DataObserver;
import support.text.StringDecoder;

public final class HotListLoadCallback implements DataObserver {
    public final DetailFragment presenter;

    @Override
    public final void accept(Object value) {
        DetailFragment detailFragment = this.presenter;
        LoadResult result = (LoadResult) value;
        ((DetailBinding) detailFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            List data = (List) result.data;
            if (data != null && !data.isEmpty()) {
                List<ItemRecord> promoteHeaderItem = AdapterSetup.promoteHeaderItem(data);
                AppLogger.i$default(NavigationTag.INSTANCE, StringDecoder.decode(new byte[]{}, 2),
                        TextDecoder.decode(new byte[]{}, 67), null, 4, null);
                if (((DetailBinding) detailFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((DetailBinding) detailFragment.getBinding()).recyclerView.setAdapter(detailFragment.getListAdapter());
                }
                // release the overlays held by the items about to be replaced
                for (Object item : detailFragment.getListAdapter().items) {
                    if (item instanceof KeyedPair) {
                        OverlayPresenter overlayPresenter = ((KeyedPair) item).meta;
                        if (overlayPresenter != null) {
                            overlayPresenter.close();
                        }
                    }
                }
                HotNewsViewModel hotNewsViewModel = (HotNewsViewModel) detailFragment.getViewModel();
                detailFragment.getListAdapter().setItems(hotNewsViewModel.insertPlaceholders(true, promoteHeaderItem));
            } else if (detailFragment.getListAdapter().items.isEmpty()) {
                ((DetailBinding) detailFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            AppLogger.i$default(NavigationTag.INSTANCE, StringDecoder.decode(new byte[]{}, 59),
                    StringDecoder.decode(new byte[]{}, 40) + result.code
                    + TextDecoder.decode(new byte[]{}, 203) + result.message, null, 4, null);
            if (detailFragment.getListAdapter().items.isEmpty()) {
                ((DetailBinding) detailFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        ItemCallback itemCallback = ((HotNewsViewModel) detailFragment.getViewModel()).pageSettings;
        if (itemCallback != null) {
            itemCallback.setActive(result.isSuccess());
        }
    }

    public HotListLoadCallback(DetailFragment detailFragment) {
        this.presenter = detailFragment;
    }
}
