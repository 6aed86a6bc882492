/*
 * Gives typed access to the close control and two text views of the red_awards_issued layout, and
 * offers static inflate and bind entry points. The protected constructor takes views already found
 * by a subclass. DataBinderMapperImpl names RedAwardsIssuedBindingImpl for views tagged
 * layout/red_awards_issued_0.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RedAwardsIssuedBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers can set a click listener or visibility on it, but not text or
     * image content.
     */
    @NonNull
    public final View btnClose;

    @NonNull
    public final TextView tvAwardsIssuedGoldTxt;

    @NonNull
    public final TextView tvIssuedTitle;

    protected RedAwardsIssuedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btnClose
        , TextView tvAwardsIssuedGoldTxt
        , TextView tvIssuedTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvAwardsIssuedGoldTxt = tvAwardsIssuedGoldTxt;
        this.tvIssuedTitle = tvIssuedTitle;
    }

    /**
     * Inflates red_awards_issued under root, attaching it when attachToRoot is true.
     */
    @NonNull
    public static RedAwardsIssuedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.red_awards_issued, root, attachToRoot);
    }

    /**
     * No parent and not attached, so the caller adds getRoot() itself.
     */
    @NonNull
    public static RedAwardsIssuedBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.red_awards_issued, null, false);
    }

    /**
     * Returns the binding for a view inflated from red_awards_issued.
     */
    public static RedAwardsIssuedBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
