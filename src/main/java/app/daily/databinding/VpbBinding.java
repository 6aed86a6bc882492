/*
 * Abstract binding for the vpb layout that exposes its four id-bearing views as final fields;
 * inflate and bind go through DataBindingUtil.
 */
package app.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class VpbBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * VpbBindingImpl fills actionButton from the view with id obc, not from an id named
     * actionButton.
     */
    protected VpbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
        , ImageView iconView
        , TextView subtitleView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static VpbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the returned binding's
        // root stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.vpb, root, attachToRoot);
    }

    public static VpbBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
