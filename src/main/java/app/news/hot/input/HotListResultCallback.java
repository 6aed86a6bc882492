package app.news.hot.input;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.news.ui.hot.databinding.DetailBinding;

import androidx.lifecycle.Observer;

import app.main.base.model.LoadResult;
import app.ui.navigation.NavigationTag;
import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import app.util.strings.codec.bytes.PageBinding;

import support.text.StringDecoder;

public final class HotListResultCallback implements Observer {
    public final DetailFragment host;
    
    @Override
    public final void onResult(Object object) {
        DetailFragment detailFragment = this.host;
        LoadResult loadResult = (LoadResult)object;
        DetailFragment.Companion companion = DetailFragment.Companion;
        Intrinsics.checkNotNull((Object)detailFragment, StringDecoder.decode(new byte[]{}, 115));
        List list = (List)loadResult.data;
        Logger2.i(NavigationTag.DEFAULT, PageBinding.decode(new byte[]{}, 200), PageBinding.decode(new byte[]{}, 14), null);
        // an empty page means there is nothing more to load
        if (list == null || list.isEmpty()) {
            ((DetailBinding)detailFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((DetailBinding)detailFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            detailFragment.getListData().setValue(((HotNewsViewModel)detailFragment.getViewModel()).insertPlaceholders(false, list));
        }
    }

    public HotListResultCallback(DetailFragment detailFragment) {
        this.host = detailFragment;
    }
}
