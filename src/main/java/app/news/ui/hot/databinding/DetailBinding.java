/*
 * Holds typed references to a detail list screen: a back control, a title, an included empty-state
 * binding, a swipe-refresh container and a recycler list. The subclass locates the views and
 * passes them in. This constructor stores them and links the empty-state binding as a child.
 */
package app.news.ui.hot.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.news.databinding.NewsEmptyBinding;

public abstract class DetailBinding extends ViewDataBinding {

    @NonNull
    public final View backButton;

    @NonNull
    public final NewsEmptyBinding emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final XSwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleView;

    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton, NewsEmptyBinding emptyLayout, RecyclerView recyclerView, XSwipeRefreshLayout refreshLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        // With this link in place, rebind requests on the empty-state binding go through this
        // binding.
        setContainedBinding(this.emptyLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}
