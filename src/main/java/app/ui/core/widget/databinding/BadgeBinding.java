/*
 * Gives typed access to the badge text, dot view, icon and label text of the w8w layout, with
 * static inflate and bind entry points through DataBindingUtil. The protected constructor is
 * filled by BadgeBindingImpl, which DataBinderMapperImpl creates when a view carries the
 * layout/w8w_0 tag.
 */
package app.ui.core.widget.databinding;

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

public abstract class BadgeBinding extends ViewDataBinding {

    @NonNull
    public final TextView badge;

    @NonNull
    public final View dot;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    protected BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView badge
        , View dot
        , ImageView icon
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.dot = dot;
        this.icon = icon;
        this.text = text;
    }

    /**
     * Inflates w8w under root. When attachToRoot is true it attaches the view, as LayoutInflater
     * does.
     */
    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.w8w, root, attachToRoot);
    }

    /**
     * Returns the binding for a view inflated from w8w, creating one if none is attached yet.
     */
    public static BadgeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
