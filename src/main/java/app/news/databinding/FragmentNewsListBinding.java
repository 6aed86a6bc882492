/*
 * Abstract binding for a news list screen. It holds a swipe-refresh container, a list, and a
 * nested binding for the empty state, all set once in the constructor.
 */
package app.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNewsListBinding extends ViewDataBinding {

    @NonNull
    public final XSwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NewsEmptyBinding emptyLayout;

    protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount, XSwipeRefreshLayout refreshLayout, RecyclerView recyclerView, NewsEmptyBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        // Links the nested empty-state binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.emptyLayout);
    }
}
