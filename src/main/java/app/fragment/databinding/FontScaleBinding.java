/*
 * Abstract binding for layout s04 that exposes eight views with ids as public final fields: a
 * select area, description, icon, divider, title, subtitle, category icon and toggle text.
 * FontScaleBindingImpl takes these views from the inflated tree and passes them to the constructor
 * in this order. inflate and bind go through DataBindingUtil, which picks the concrete class by
 * the root view's tag. Because the fields are fixed at construction, any change to the layout's
 * ids has to be matched in this constructor, in the Impl and in the mapper.
 */
package app.fragment.databinding;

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

public abstract class FontScaleBinding extends ViewDataBinding {

    @NonNull
    public final View selectArea;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final TextView toggle;

    /**
     * The parameters are positional, so their order must match the cast order in
     * FontScaleBindingImpl.
     */
    protected FontScaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View selectArea
        , TextView description
        , ImageView icon
        , View divider
        , TextView title
        , TextView subtitle
        , ImageView categoryIcon
        , TextView toggle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectArea = selectArea;
        this.description = description;
        this.icon = icon;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.categoryIcon = categoryIcon;
        this.toggle = toggle;
    }

    @NonNull
    public static FontScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id must be the one the module mapper registers under "layout/s04_0".
        return DataBindingUtil.inflate(inflater, R.layout.s04, root, attachToRoot);
    }

    public static FontScaleBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
