/*
 * Abstract binding for layout fbs that exposes its button, container, image, subtitle and title
 * views as final fields, set once in the constructor. The inflate and bind helpers go through
 * DataBindingUtil, which picks the concrete FbsBindingImpl through the mapper, so callers never
 * construct the binding themselves.
 */
package app.gate.core.ui.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class FbsBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * The localFieldCount passed to the base class is the number of observed fields;
     * FbsBindingImpl passes 0.
     */
    protected FbsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , FrameLayout container
        , ImageView image
        , TextView subtitle
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static FbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fbs, root, attachToRoot);
    }

    @NonNull
    public static FbsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fbs, null, false);
    }

    public static FbsBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one; otherwise it creates one
        // from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
