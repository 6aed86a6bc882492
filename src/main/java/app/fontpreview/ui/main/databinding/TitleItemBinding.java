/*
 * Abstract binding for layout k94 that exposes three views with ids as public final fields: a
 * description TextView, a cover ImageView and an owner TextView. TitleItemBindingImpl takes these
 * views from the inflated tree and passes them to the constructor. inflate and bind go through
 * DataBindingUtil, which picks the concrete class by the root view's tag.
 */
package app.fontpreview.ui.main.databinding;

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

public abstract class TitleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView ownerText;

    /**
     * The view parameters are positional, so their order must match the casts in
     * TitleItemBindingImpl.
     */
    protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText
        , ImageView coverImage
        , TextView ownerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.coverImage = coverImage;
        this.ownerText = ownerText;
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id here must be the same one the module mapper registers under
        // "layout/k94_0".
        return DataBindingUtil.inflate(inflater, R.layout.k94, root, attachToRoot);
    }

    public static TitleItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
