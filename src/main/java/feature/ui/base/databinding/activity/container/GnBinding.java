/*
 * Abstract binding for the gn3 layout that exposes its two FrameLayouts, container and
 * contentView, as final fields set once by the constructor. inflate and bind go through
 * DataBindingUtil, which gets the concrete GnBindingImpl from the module's mapper after it checks
 * the layout tag.
 */
package feature.ui.base.databinding.activity.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class GnBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout contentView;

    protected GnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , FrameLayout contentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentView = contentView;
    }

    @NonNull
    public static GnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated views are added to root right away.
        return DataBindingUtil.inflate(inflater, R.layout.gn3, root, attachToRoot);
    }

    public static GnBinding bind(@NonNull View view) {
        // The view must carry the layout/gn3_0 tag; a gn3 view with any other tag makes the mapper
        // throw.
        return DataBindingUtil.bind(view);
    }
}
