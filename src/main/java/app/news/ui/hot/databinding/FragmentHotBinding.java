/*
 * Holds the views of the hot news screen: a loading view, an empty-state view and a frame
 * container. Here the empty state is a plain View rather than an included binding, so no child
 * binding is linked.
 */
package app.news.ui.hot.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHotBinding extends ViewDataBinding {

    @NonNull
    public final View loadingView;

    @NonNull
    public final View emptyLayout;

    @NonNull
    public final FrameLayout container;

    protected FragmentHotBinding(Object _bindingComponent, View _root, int _localFieldCount, View loadingView, View emptyLayout, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.emptyLayout = emptyLayout;
        this.container = container;
    }
}
