/*
 * Holds typed references to a news tab screen's views: a loading view, an included empty-state
 * binding, a tab strip and a pager. The concrete subclass finds these views and passes them in,
 * and the constructor stores them and links the included binding.
 */
package app.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewsTabBinding extends ViewDataBinding {

    @NonNull
    public final View loadingView;

    @NonNull
    public final NewsEmptyBinding emptyLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected FragmentNewsTabBinding(Object _bindingComponent, View _root, int _localFieldCount, View loadingView, NewsEmptyBinding emptyLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.emptyLayout = emptyLayout;
        // Links the included empty-state binding to this one as a child, so that rebind requests
        // on the child are routed through this binding.
        setContainedBinding(this.emptyLayout);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
