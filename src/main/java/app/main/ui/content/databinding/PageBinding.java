/*
 * Declares typed view fields for the ctq layout, while a subclass supplies the views and the
 * rebind logic. Both static factories go through DataBindingUtil, which picks the concrete binding
 * for the layout and casts it to this type.
 */
package app.main.ui.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class PageBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView ownerView;

    @NonNull
    public final ImageView imageView;

    protected PageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionView
        , TextView ownerView
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.ownerView = ownerView;
        this.imageView = imageView;
    }

    @NonNull
    public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ctq, root, attachToRoot);
    }

    public static PageBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if there is one; otherwise it creates one
        // for the layout that view came from.
        return DataBindingUtil.bind(view);
    }
}
