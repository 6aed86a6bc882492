/*
 * Abstract binding that exposes a content view and a loading view, both non-null. Subclasses pass
 * both views in with the root, and ViewDataBinding keeps the root and the field count.
 */
package app.core.feature.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewsTtBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    @NonNull
    public final View loadingView;

    protected FragmentNewsTtBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, View loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.loadingView = loadingView;
    }
}
